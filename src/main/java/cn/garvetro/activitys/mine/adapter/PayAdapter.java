/*
 * Binds each payment option row of a list: the row's text view shows the option name, its icon on
 * the start side and a selection indicator on the end side whose state follows the bean's selected
 * flag. When a selected row is bound and its name matches one of two fixed labels, a tracking
 * event is sent.
 */
package cn.garvetro.activitys.mine.adapter;

import android.widget.TextView;

import androidx.collection.ArrayMap;

import cn.garvetro.R;
import cn.garvetro.track.TrackHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 支付方式
 */

public class PayAdapter extends BaseQuickAdapter<PayAdapter.PayBean, BaseViewHolder> {


    public PayAdapter() {
        super(R.layout.item_pay_type);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PayBean item) {
        TextView mPayNameTv = baseViewHolder.getView(R.id.tv_pay_name);
        mPayNameTv.setText(item.payName);
        // The end drawable is a selector, so setSelected below switches its look; the start
        // drawable comes from payImgRes, and 0 leaves the top and bottom empty.
        mPayNameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(item.payImgRes, 0, R.drawable.selector_select_pay_type, 0);

        mPayNameTv.setSelected(item.isSelect);

        // Matches by display name, not by type, and runs on every bind of a selected row, so
        // binding the same selected row again sends the event again.
        if (item.isSelect && item.payName.equals("微信支付")) {
            TrackHelper.track(mContext, "my_remove_ad_pay_wechat_click", new ArrayMap<String, Object>() {{
                put("pay_select_wechat_click", item.payName);
            }});
        } else if (item.isSelect && item.payName.equals("支付宝")) {
            TrackHelper.track(mContext, "my_remove_ad_pay_alipay_click", new ArrayMap<String, Object>() {{
                put("pay_select_alipay_click", item.payName);
            }});
        }
    }


    /**
     * Holds one option's label, icon resource, type code (WEPAY or ALIPAY) and selected flag;
     * convert reads all of them except the type.
     */
    public static class PayBean {
        public final static int WEPAY = 0;//微信
        public final static int ALIPAY = 1;//支付宝
        private String payName; //支付方式名字
        private int payImgRes;//支付方式图片
        private int type;//0微信，1支付宝
        private boolean isSelect;//是否选择

        public PayBean(String payName, int type, int payImgRes, boolean isSelect) {
            this.payName = payName;
            this.type = type;
            this.payImgRes = payImgRes;
            this.isSelect = isSelect;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPayImgRes() {
            return payImgRes;
        }

        public void setPayImgRes(int payImgRes) {
            this.payImgRes = payImgRes;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
