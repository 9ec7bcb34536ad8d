/*
 * Binds each radio category entry to one row of the category list layout, showing its name as the
 * title and loading its image with Glide from the URL that FormatUtils.formatImageUrl builds from
 * the category's image id.
 */
package cn.garvetro.activitys.adapter;

import android.widget.ImageView;

import cn.garvetro.R;
import cn.garvetro.adcontroll.utils.FormatUtils;
import cn.garvetro.http.newland.radio.bean.GetHomeConfigBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CategoryMoreAdapter extends BaseQuickAdapter<GetHomeConfigBean.RadioTypeBean, BaseViewHolder> {
    public CategoryMoreAdapter(List<GetHomeConfigBean.RadioTypeBean> categoryBeanList) {
        super(R.layout.adapter_categroy_list_item, categoryBeanList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetHomeConfigBean.RadioTypeBean itemBean) {
        baseViewHolder.setText(R.id.title, itemBean.getName());
        // getView returns a generic view, so it is cast to ImageView before Glide can load into
        // it.
        Glide.with(mContext).load(FormatUtils.formatImageUrl(itemBean.getImageId())).into((ImageView) baseViewHolder.getView(R.id.image));
    }
}
