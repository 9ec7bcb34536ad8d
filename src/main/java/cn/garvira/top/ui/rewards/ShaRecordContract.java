/*
 * One request, a cash or coin record list chosen by a flag, and one callback.
 */
package cn.garvira.top.ui.rewards;

import android.content.Context;

import cn.garvira.top.ui.bean.RecordBean;
import cn.garvira.top.ui.support.mvp.BaseView;

public class ShaRecordContract {
    interface Presenter {
        /**
         * isCash true asks for the cash list and false for the coin list.
         */
        void loadCoinRecord(Context context, boolean isCash);
    }

    interface View extends BaseView {
        void loadTaskSuccess(RecordBean bean);
    }

}
