/*
 * Pairs the view and presenter interfaces of an MVP screen: presenter methods take a Context to
 * start work, and results come back through the view callbacks.
 */
package cn.garvira.top.ui.home;

import android.content.Context;

import cn.garvira.top.ui.bean.BoxTaskBean;
import cn.garvira.top.ui.bean.TaskListBean;
import cn.garvira.top.ui.bean.UserInfoBean;
import cn.garvira.top.ui.bean.WithDrawBean;
import cn.garvira.top.ui.support.mvp.BaseView;

public class ShaPosterContract {
    /**
     * Package-private, so only types in this package can implement it.
     */
    interface View extends BaseView {
        void loadWxDataSuccess(WithDrawBean data);
        void uploadBoxTaskSuccess(BoxTaskBean data);
        void loadTaskSuccess(TaskListBean data);
        /**
         * Overloads the callback above; the argument's type picks which one runs.
         */
        void loadTaskSuccess(UserInfoBean taskListBean);
    }

    interface Presenter {
        void loadWxData(Context context);
        void uploBoxTask(Context context, int isGuide);
        void loadTask(Context context);

        void loadUserInfo(Context context);
    }
}
