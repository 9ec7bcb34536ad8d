/*
 * Shows the search landing page: a banner ad above a flow of popular search words. onCreateView
 * first picks how to fill the banner container from the ad configuration, then requests up to
 * topSearchTagSize hot words from the Ximalaya open SDK and builds one coloured tag per word. Only
 * the SDK banner path creates mBannerRefreshController, so the onStart load and the onDestroyView
 * teardown act only on that path. Tapping a tag writes its word into SearchActivity's search box
 * and then opens the result page for it.
 */
package cn.garvetro.activitys.search;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import cn.garvetro.R;
import cn.garvetro.adcontroll.AdController;
import cn.garvetro.adcontroll.bean.AdContent;
import cn.garvetro.adcontroll.bean.GlobalConfig;
import cn.garvetro.adcontroll.exception.NoConfigAdException;
import cn.garvetro.adcontroll.view.BannerView;
import cn.garvetro.manager.BannerRefreshController;
import cn.garvetro.utils.ToastUtil;

import com.android.baseLib.BaseFragment;
import com.android.baseLib.view.FindViewId;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.word.HotWord;
import com.ximalaya.ting.android.opensdk.model.word.HotWordList;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchTagFragment extends BaseFragment {

    private String TAG = "DALLETIA_BANNER";
    /**
     * Sent as the "top" request parameter, as a string, to cap how many hot words come back.
     */
    private String topSearchTagSize = "10";

    @FindViewId(id = R.id.flContainer)
    private FrameLayout flContainer;
    @FindViewId(id = R.id.tag_flowlayout)
    private TagFlowLayout tagFlowLayout;

    /**
     * Non-null only after initSdkView; the lifecycle methods check it because the H5 and no-ad
     * paths never create it.
     */
    private BannerRefreshController mBannerRefreshController;

    private SearchActivity mSearchActivity;
    private List<HotWord> myHotWordList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setContentView(inflater, R.layout.fragment_search_tag, container, false);
        // The host must be a SearchActivity, otherwise this cast throws; tag clicks call into it.
        mSearchActivity = (SearchActivity) getActivity();
        getBannerAdConfig();
        initData();
        return view;
    }

    private void getBannerAdConfig() {
        AdController adController = AdController.getInstance();

        try {
            // If the lookup raises NoConfigAdException, the catch below falls back to the SDK
            // banner.
            Pair<GlobalConfig, AdContent> adPair = adController.getSingleAdContent("1046");

            GlobalConfig adType = adPair.first;
            AdContent adConfig = adPair.second;

            // NO_AD leaves flContainer empty.
            if (adType == GlobalConfig.NO_AD) {

            } else if (adType == GlobalConfig.SDK) {

                initSdkView();

            } else if (adType == GlobalConfig.SERVER) {

                // For server-configured ads the content type picks the view: 3 goes to
                // initApiView, 2 to the SDK banner, 1 to an H5 BannerView, and any other type
                // leaves the container empty.
                switch (adConfig.getType()) {
                    case 3:
                        initApiView();
                        break;
                    case 2:
                        initSdkView();
                        break;
                    case 1:
                        initH5View(adConfig);
                        break;
                    default:
                        break;
                }

            }
        } catch (NoConfigAdException e) {
            e.printStackTrace();

            // A missing configuration defaults to the SDK banner rather than to no banner.
            initSdkView();
        }
    }

    private void initApiView() {

    }

    private void initH5View(AdContent adConfig) {
        BannerView view = new BannerView(requireContext());
        view.setUp(adConfig);
        // The H5 banner is added directly and has no refresh controller, so onStart and
        // onDestroyView skip it.
        flContainer.addView(view);
    }

    private void initSdkView() {
        // Only creates the controller; the banner itself is loaded in onStart, which runs after
        // onCreateView.
        mBannerRefreshController = new BannerRefreshController(getActivity(), flContainer, 1);
    }

    private void initData() {
        Map<String, String> param = new HashMap<>();
        param.put("top", topSearchTagSize + "");
        CommonRequest.getHotWords(param, new IDataCallBack<HotWordList>() {
            @Override
            public void onSuccess(HotWordList hotWordList) {
                // Kept in the field because the tag click listener indexes it by tag position.
                myHotWordList = hotWordList.getHotWordList();
                initTagView(myHotWordList);
            }

            @Override
            public void onError(int i, String s) {
                // On failure no tags are built, so the flow layout stays empty.
                ToastUtil.show("数据获取失败");
            }
        });
    }

    private void initTagView(List<HotWord> myHotWordList) {
        tagFlowLayout.setAdapter(new TagAdapter<HotWord>(myHotWordList) {
            @Override
            public View getView(FlowLayout parent, int position, HotWord hotWord) {
                TextView tv_tag_item = (TextView) mInflater.inflate(R.layout.item_searche_tag, tagFlowLayout, false);
                tv_tag_item.setText(hotWord.getSearchword());
                // The first three positions each get their own background and text colour; every
                // later tag shares the default style. With 10 words, positions 3 to 9 all use
                // shape_search_tag_defaul.
                switch (position) {
                    case 0:
                        tv_tag_item.setBackgroundResource(R.drawable.shape_search_tag_1);
                        tv_tag_item.setTextColor(Color.parseColor("#FA4B48"));
                        break;
                    case 1:
                        tv_tag_item.setBackgroundResource(R.drawable.shape_search_tag_2);
                        tv_tag_item.setTextColor(Color.parseColor("#FF946E"));
                        break;
                    case 2:
                        tv_tag_item.setBackgroundResource(R.drawable.shape_search_tag_3);
                        tv_tag_item.setTextColor(Color.parseColor("#FFB96E"));
                        break;
                    default:
                        tv_tag_item.setBackgroundResource(R.drawable.shape_search_tag_defaul);
                        tv_tag_item.setTextColor(mActivity.getResources().getColor(R.color.search_tag_0_color));
                        break;
                }
                return tv_tag_item;
                
            }
        });

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The search box is filled before the result page opens, so both show the same
                // word.
                mSearchActivity.setSearchEdText(myHotWordList.get(position).getSearchword());
                mSearchActivity.setResultFragment(myHotWordList.get(position).getSearchword());
                // Returning true marks the click as handled.
                return true;
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Null when the banner came from the H5, no-ad or unknown-type branch.
        if (mBannerRefreshController != null) {
            mBannerRefreshController.loadBanner();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the SDK banner together with the view it was placed in.
        if (mBannerRefreshController != null) {
            mBannerRefreshController.destroy();
        }
    }
}
