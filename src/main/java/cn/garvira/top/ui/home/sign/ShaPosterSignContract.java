/*
 * Pairs the sign-in presenter's two requests with the view callbacks that receive their results,
 * so the presenter only ever talks to the view through these methods.
 */
package cn.garvira.top.ui.home.sign;

import android.content.Context;

import cn.garvira.top.ui.bean.SignReportBean;
import cn.garvira.top.ui.bean.SignTaskInfoBean;
import cn.garvira.top.ui.support.mvp.BaseView;

public class ShaPosterSignContract {
    interface Presenter {
        void loadTask(Context context);
        void sign(Context context, String taskId, boolean isResign);
    }

    interface View extends BaseView {
        void loadTaskSuccess(SignTaskInfoBean bean);
        void signSuccess(SignReportBean bean, boolean isResign);
    }
}
