/*
 * Pairs the invite page's single request, loadUserInfo, with the loadSuccess callback that
 * receives the parsed invite data.
 */
package cn.garvira.top.ui.share;

import android.content.Context;

import cn.garvira.top.ui.bean.InviteBean;
import cn.garvira.top.ui.support.mvp.BaseView;

public class ShaShareContract {
    interface View extends BaseView {
        void loadSuccess(InviteBean result);
    }

    interface Presenter {
        void loadUserInfo(Context mContext);
    }
}
