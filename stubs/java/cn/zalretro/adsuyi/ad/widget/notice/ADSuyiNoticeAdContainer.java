package cn.zalretro.adsuyi.ad.widget.notice;

import android.content.Context;
import android.widget.FrameLayout;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public class ADSuyiNoticeAdContainer extends FrameLayout {

    public ADSuyiNoticeAdContainer(Context context) {
        super(context);
    }
}
