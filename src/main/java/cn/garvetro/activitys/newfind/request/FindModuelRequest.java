/*
 * Sends the discovery-module network requests through HttpBo and turns each reply into typed data
 * for a YmResult callback. Every method follows one pattern: a reply code of -1, a parse exception
 * or a transport failure ends in error(null), and otherwise the parsed reply goes to result. The
 * detail, guess-you-like and paged recommendation calls also call BaseHttp's stop() after
 * delivering a result or a failure. The class keeps no request state, and getInstance lazily
 * creates one instance and reuses it.
 */
package cn.garvetro.activitys.newfind.request;

import cn.garvetro.activitys.newfind.model.CaiNiXiHuanBean;
import cn.garvetro.activitys.newfind.model.CategoryDetailModel;
import cn.garvetro.activitys.newfind.model.CategoryModel;
import cn.garvetro.activitys.newfind.model.RecTuiJianBean;
import cn.garvetro.activitys.newfind.modelform.ToBean;
import cn.garvetro.activitys.newfind.viewmodel.DragonFlyCategoryModel;
import cn.garvetro.http.HttpBo;
import cn.garvetro.http.MyHttpParams;
import cn.garvetro.http.MyResultCallBack;

import com.android.baseLib.http.BaseHttp;
import com.android.baseLib.http.Result;
import com.google.gson.Gson;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

/**
 * 类说明：发现模块数据请求类
 */
public class FindModuelRequest {
    /**
     * Set on the first getInstance call and returned by every later one.
     */
    public static FindModuelRequest INSTANCE;
    public static FindModuelRequest getInstance(){
        if (INSTANCE==null){
            INSTANCE= new FindModuelRequest();
        }
        return INSTANCE;
    }
    /**
     * A null callback makes the call do nothing. needVersion picks the endpoint: false calls
     * getFindModuleCategory with no parameters, true calls getFindModuleCategory2 with version=v2.
     * Both parse the reply's data as a JSON array of CategoryModel.
     */
    public void getCategoryData(boolean needVersion,final YmResult<List<CategoryModel>> ymResult){
        if (null==ymResult){return;}
        if (!needVersion){
            HttpBo.getFindModuleCategory(new MyResultCallBack() {
                @Override
                public void onResultSuccess(int requestCode, Result response) {
                    if(response.getCode()==-1){
                        ymResult.error(null);
                        return;
                    }
                    // An exception thrown inside ymResult.result is caught here too, so a listener
                    // failure is reported through error after result has already run.
                    try {
                        ToBean<CategoryModel> toBean = new ToBean<>();
                        List<CategoryModel> categoryModels = toBean.getListData(response.getData(), CategoryModel.class);
                        ymResult.result(categoryModels);
                    }catch (Exception e){
                        ymResult.error(null);
                    }
                }

                @Override
                public void onFailed(int requestCode, Response<String> response) {
                    super.onFailed(requestCode, response);
                    ymResult.error(null);
                }
            });
        }else {
            // Only the endpoint and the version=v2 parameter differ from the branch above.
            MyHttpParams params = new MyHttpParams();
            params.put("version","v2");
            HttpBo.getFindModuleCategory2(params,new MyResultCallBack() {
                @Override
                public void onResultSuccess(int requestCode, Result response) {
                    if(response.getCode()==-1){
                        ymResult.error(null);
                        return;
                    }
                    try {
                        ToBean<CategoryModel> toBean = new ToBean<>();
                        List<CategoryModel> categoryModels = toBean.getListData(response.getData(), CategoryModel.class);
                        ymResult.result(categoryModels);
                    }catch (Exception e){
                        ymResult.error(null);
                    }
                }

                @Override
                public void onFailed(int requestCode, Response<String> response) {
                    super.onFailed(requestCode, response);
                    ymResult.error(null);
                }
            });
        }
    }
    /**
     * This method has no null check, so ymResult must be non-null. The request passes
     * pName=QT_AUDIO_ALBUM_SORT, and the whole JSON body from getJson, not only the data part, is
     * parsed into DragonFlyCategoryModel.
     */
    public void getDragonFlyCategory(final YmResult<DragonFlyCategoryModel>ymResult){
        MyHttpParams params = new MyHttpParams();
        params.put("pName","QT_AUDIO_ALBUM_SORT");
        HttpBo.getDragonFlyCategory(params,new MyResultCallBack() {
            @Override
            public void onResultSuccess(int requestCode, Result response) {
                if(response.getCode()==-1){
                    ymResult.error(null);
                    return;
                }
                try {
                    DragonFlyCategoryModel flyCategoryModel= new Gson().fromJson(response.getJson(),DragonFlyCategoryModel.class);
                    ymResult.result(flyCategoryModel);
                }catch (Exception e){
                    e.printStackTrace();
                    // A parse failure goes into this callback's own onFailed with a null response,
                    // so it ends in error(null) just like a network failure.
                    onFailed(-1,null);
                }
            }

            @Override
            public void onFailed(int requestCode, Response<String> response) {
                super.onFailed(requestCode, response);
                ymResult.error(null);
            }
        });
    }

    /**
     * 获取分类详情数据
     */
    public void getCategoryDetail(int id,final YmResult<CategoryDetailModel>ymResult){
        if (null==ymResult){return;}
        MyHttpParams params = new MyHttpParams();
        // The id is sent as categoryId, and the reply's data is parsed as a single JSON object,
        // not an array.
        params.put("categoryId",id);
        HttpBo.getFindModuleCategoryDetail(params,new MyResultCallBack() {
            @Override
            public void onResultSuccess(int requestCode, Result response) {
                if(response.getCode()==-1){
                    ymResult.error(null);
                    return;
                }
                try {
                    ToBean<CategoryDetailModel> toBean  =new ToBean<>();
                    CategoryDetailModel categoryDetailModel = toBean.getData(response.getData(),CategoryDetailModel.class);
                    ymResult.result(categoryDetailModel);
                    // stop runs only after a result has been delivered. The code -1 path and the
                    // parse-failure path return without calling it.
                    BaseHttp.getBaseHttp().stop();
                }catch (Exception e){
                    ymResult.error(null);
                }
            }
            @Override
            public void onFailed(int requestCode, Response<String> response) {
                super.onFailed(requestCode, response);
                ymResult.error(null);
                BaseHttp.getBaseHttp().stop();
            }
        });
    }

    /**
     * 获取猜你喜欢的数据
     */
    public void getRecCatModuleGuessYouLikeIt(final YmResult<CaiNiXiHuanBean>ymResult){
        // ymResult is not null-checked here. The data part is parsed as one CaiNiXiHuanBean
        // object, whose nested info types are what LovelyBean.toBean takes.
        HttpBo.getCiniXiHuanData(new MyResultCallBack() {
            @Override
            public void onResultSuccess(int requestCode, Result response) {
                if(response.getCode()==-1){
                    ymResult.error(null);
                    return;
                }
                try {
                    ToBean<CaiNiXiHuanBean> toBean = new ToBean<>();
                    CaiNiXiHuanBean caiNiXiHuanBean=toBean.getData(response.getData(),CaiNiXiHuanBean.class);
                    ymResult.result(caiNiXiHuanBean);
                    BaseHttp.getBaseHttp().stop();
                }catch (Exception e){
                    ymResult.error(null);
                }
            }

            @Override
            public void onFailed(int requestCode, Response<String> response) {
                super.onFailed(requestCode, response);
                ymResult.error(null);
                BaseHttp.getBaseHttp().stop();
            }
        });
    }

    /**
     * 分页获取推荐数据
     */
    public void getRecWithYouRec(int page,final YmResult<List<RecTuiJianBean>>ymResult){
        // page is sent as given and size is fixed at 20, so each call requests one block of 20
        // RecTuiJianBean entries. ymResult is not null-checked.
        MyHttpParams params = new MyHttpParams();
        params.put("page",page);
        params.put("size",20);
        HttpBo.getRecWithYouRec(params,new MyResultCallBack() {
            @Override
            public void onResultSuccess(int requestCode, Result response) {
                if(response.getCode()==-1){
                    ymResult.error(null);
                    return;
                }
                try {
                    ToBean<RecTuiJianBean> toBean = new ToBean<>();
                    List<RecTuiJianBean> beans = toBean.getListData(response.getData(),RecTuiJianBean.class);
                    ymResult.result(beans);
                    BaseHttp.getBaseHttp().stop();
                }catch (Exception e){
                    ymResult.error(null);
                }
            }
            @Override
            public void onFailed(int requestCode, Response<String> response) {
                super.onFailed(requestCode, response);
                ymResult.error(null);
                BaseHttp.getBaseHttp().stop();
            }
        });
    }
}
