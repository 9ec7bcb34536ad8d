/*
 * Groups the two interfaces of the withdrawal screen's model-view-presenter split. View lists the
 * callbacks that deliver loaded data and results, and Presenter lists the requests that start
 * them, each taking a Context.
 */
package cn.garvira.top.ui.cash;

import android.content.Context;

import cn.garvira.top.ui.bean.NotifyDrawCsBean;
import cn.garvira.top.ui.bean.TaskListBean;
import cn.garvira.top.ui.bean.WithDrawBean;
import cn.garvira.top.ui.bean.WithDrawStatusBean;
import cn.garvira.top.ui.support.mvp.BaseView;

public class WithDrawCsContract {
    /**
     * Implemented by ShaWithDrawCsActivity, which refreshes its views from each result.
     * withDrawStatus decides between the extra reward dialog and the confirm dialog.
     */
    interface View extends BaseView {
        /**
         * 加载数据成功
         * @param withDrawBean
         */
        void loadSuccess(WithDrawBean withDrawBean);

        /**
         * 绑定微信成功
         */
        void bindWxSuccess();

        /**
         * 提现成功
         */
        void drawSuccess();

        /**
         * 提示是否弹框
         * @param withDrawStatusBean
         */
        void withDrawStatus(WithDrawStatusBean withDrawStatusBean);

        /**
         * 加载任务完成
         * @param taskListBean
         */
        void loadTaskSuccess(TaskListBean taskListBean);

        /**
         * 加载播报信息完成
         * @param notifyDrawCsBean
         */
        void loadNotifySuccess(NotifyDrawCsBean notifyDrawCsBean);
    }

    /**
     * The activity calls load on every resume and loadTask and loadNotifyData once at start. It
     * calls drawCsBefore only after the login and WeChat checks pass, drawCs from the confirm
     * dialog, and bindWx with the auth code from the login broadcast.
     */
    interface Presenter {
        /**
         * 加载数据
         * @param context 上下文
         */
        void load(Context context);


        /**
         * 绑定微信
         * @param authCode
         */
        void bindWx(Context context, String authCode);

        /**
         * 提现
         * @param phoneAmountId 提现金额ID
         */
        void drawCs(Context context, String phoneAmountId);

        /**
         * 加载任务
         */
        void loadTask(Context context);

        /**
         * 是否提示
         * @param context
         */
        void drawCsBefore(Context context);

        /**
         * 加载播报信息
         * @param context
         */
        void loadNotifyData(Context context);
    }
}
