/*
 * Pairs each request the eat screen's presenter makes with a view callback: loadShareContent feeds
 * loadShareSuccess, loadEatList feeds loadEatSuccess, and upTask feeds upTaskSuccess.
 */
package cn.garvira.top.ui.eat;

import android.content.Context;

import cn.garvira.top.ui.bean.EatBean;
import cn.garvira.top.ui.bean.EatReportBean;
import cn.garvira.top.ui.bean.InviteBean;
import cn.garvira.top.ui.support.mvp.BaseView;

public class ShaEatContract {

    interface View extends BaseView {
        /**
         * Called only when the invite data and its inviteTaskPos are both present.
         */
        void loadShareSuccess(InviteBean inviteBean);

        void loadEatSuccess(EatBean eatBean);

        void upTaskSuccess(EatReportBean eatReportBean);
    }

    interface Presenter {
        void loadShareContent(Context context);

        void loadEatList(Context context);

        void upTask(Context context, String mealSubsideId);
    }
}
