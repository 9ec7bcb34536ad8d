/*
 * Shows a bottom-anchored list of timer choices and lets the user pick exactly one of them. The
 * constructor fills timerStrList through initData and then wraps that same list in a
 * BaseQuickAdapter, so the list must be filled before the adapter is built. Tapping a row's image
 * does several things in order: it sends a close timestamp to the registered listener, marks that
 * row as the only selected one, saves the row position through CacheTimerCloseData, and posts an
 * AlbumClockEvent or RadioClockEvent. rebackTimerList puts the selection back on the first row.
 */
package cn.garvetro.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.R;
import cn.garvetro.cache.CacheTimerCloseData;
import cn.garvetro.entitiy.TimerBean;
import cn.garvetro.event.AlbumClockEvent;
import cn.garvetro.event.RadioClockEvent;
import cn.garvetro.view.MySmartRefreshLayout;

import com.android.baseLib.BaseActivity;
import com.android.baseLib.BaseDialog;
import com.android.baseLib.view.FindViewId;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * It implements OnRefreshLoadMoreListener only so the dialog can register itself with the refresh
 * layout, and both callbacks simply finish at once.
 */
public class TimerCloseDialog extends BaseDialog implements OnRefreshLoadMoreListener {
    @FindViewId(id = R.id.refreshLayout)
    private MySmartRefreshLayout mRefreshLayout;

    @FindViewId(id = R.id.recycler)
    private RecyclerView recyclerView;

    @FindViewId(id = R.id.close)
    private TextView closeTv;

    //计时关闭！
    private List<TimerBean> timerStrList = new ArrayList<>();
    /**
     * This adapter is backed by timerStrList itself, so every change to a row's selection shows up
     * only after notifyDataSetChanged.
     */
    private BaseQuickAdapter<TimerBean, BaseViewHolder> mAdapter;
    /**
     * This flag decides three things: whether the second entry is left out of the list, which
     * cache slot saveTimeIndex writes to, and which event type is posted.
     */
    private boolean isRadio;
    public TimerCloseDialog(Activity activity,boolean isRadio) {
        super(activity);
        this.isRadio=isRadio;
        setContentView(R.layout.dialog_program_album, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setGravity(Gravity.BOTTOM);
        // initData must run before the adapter is created because the adapter is handed
        // timerStrList as its data.
        initData();
        mRefreshLayout.setOnLoadMoreListener(this);
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<TimerBean, BaseViewHolder>(R.layout.item_timer_selected, timerStrList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, TimerBean timerBean) {
                holder.setText(R.id.tv_timer,timerBean.getTimerStr());
                ImageView view = holder.getView(R.id.selected_img);
                view.setImageResource(timerBean.isSelected()?R.drawable.ic_radiobutton_selected:R.drawable.ic_radiobutton_unselected);
                // The position is read when the row is bound and captured by the click lambda, so
                // a click reports the position the row had at its last bind.
                int adapterPosition = holder.getAdapterPosition();
                view.setOnClickListener(v-> {
                    // The loop keeps a single selection: only the tapped index is set to true and
                    // every other index is set to false.
                    for (int i = 0; i < timerStrList.size(); i++) {
                        if(i==adapterPosition){
                            long timerlong = timerStrList.get(i).getTimerlong();
                            // A positive value is treated as a duration from now. If the entry
                            // holds 600000 and the current time is T, the listener receives T +
                            // 600000. Zero or a negative value is passed on unchanged.
                            if(timerlong>0){
                                timerlong=System.currentTimeMillis()+timerStrList.get(i).getTimerlong();
                            }
                            if(onCloseTiemerSetListener!=null){
                                onCloseTiemerSetListener.closeTimerLong(timerlong);//定时时间戳
                            }
                            timerStrList.get(adapterPosition).setSelected(true);
                            // The saved value is the list position. For radio the list lacks the
                            // second entry, so positions from 1 on are one lower than the tiemrs
                            // index each row was built from.
                            CacheTimerCloseData.saveTimeIndex(adapterPosition,isRadio);//保存位置索引
                            if(!isRadio){
                                EventBus.getDefault().post(new AlbumClockEvent(adapterPosition));
                            }else{
                                EventBus.getDefault().post(new RadioClockEvent(adapterPosition));
                            }
                        }else{
                            timerStrList.get(i).setSelected(false);
                        }
                    }
                    // All rows are redrawn because the selection flag of every row may have
                    // changed.
                    notifyDataSetChanged();
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * This constructor does the same setup for a BaseActivity host, in the same order: layout,
     * data, listeners, then the adapter.
     */
    public TimerCloseDialog(BaseActivity activity,boolean isRadio) {
        super(activity);
        this.isRadio=isRadio;
        setContentView(R.layout.dialog_program_album, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setGravity(Gravity.BOTTOM);
        initData();
        mRefreshLayout.setOnLoadMoreListener(this);
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<TimerBean, BaseViewHolder>(R.layout.item_timer_selected, timerStrList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, TimerBean timerBean) {
                holder.setText(R.id.tv_timer,timerBean.getTimerStr());
                ImageView view = holder.getView(R.id.selected_img);
                view.setImageResource(timerBean.isSelected()?R.drawable.ic_radiobutton_selected:R.drawable.ic_radiobutton_unselected);
                int adapterPosition = holder.getAdapterPosition();
                view.setOnClickListener(v-> {
                    for (int i = 0; i < timerStrList.size(); i++) {
                        if(i==adapterPosition){
                            long timerlong = timerStrList.get(i).getTimerlong();
                            if(timerlong>0){
                                timerlong=System.currentTimeMillis()+timerStrList.get(i).getTimerlong();
                            }
                            if(onCloseTiemerSetListener!=null){
                                onCloseTiemerSetListener.closeTimerLong(timerlong);//定时时间戳
                            }
                            timerStrList.get(adapterPosition).setSelected(true);
                            CacheTimerCloseData.saveTimeIndex(adapterPosition,isRadio);//保存位置索引
                            if(!isRadio){
                                EventBus.getDefault().post(new AlbumClockEvent(adapterPosition));
                            }else{
                                EventBus.getDefault().post(new RadioClockEvent(adapterPosition));
                            }
                        }else{
                            timerStrList.get(i).setSelected(false);
                        }
                    }
                    notifyDataSetChanged();
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * The first entry is selected and all the others are cleared, then the list is redrawn. On an
     * empty list only the notify runs. Any exception, for example mAdapter not yet being set, is
     * printed and swallowed.
     */
    public void rebackTimerList(){
        try {
            for (int i = 0; i < timerStrList.size(); i++) {
                if(i==0){
                    timerStrList.get(i).setSelected(true);
                }else {
                    timerStrList.get(i).setSelected(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Each entry takes its label from a string literal and its value from
     * CacheTimerCloseData.tiemrs at indices 0 to 6. For radio, index 1 is skipped, which leaves
     * six entries instead of seven. Every entry starts unselected.
     */
    private void initData() {
        timerStrList.add(new TimerBean("\u53d6\u6d88\u5b9a\u65f6\u5173\u95ed",false, CacheTimerCloseData.tiemrs[0]));
        if(!isRadio){
            timerStrList.add(new TimerBean("\u64ad\u653e\u5b8c\u5f53\u524d\u58f0\u97f3",false, CacheTimerCloseData.tiemrs[1]));
        }
        timerStrList.add(new TimerBean("10\u5206\u949f\u540e\u5173\u95ed",false, CacheTimerCloseData.tiemrs[2]));
        timerStrList.add(new TimerBean("20\u5206\u949f\u540e\u5173\u95ed",false, CacheTimerCloseData.tiemrs[3]));
        timerStrList.add(new TimerBean("30\u5206\u949f\u540e\u5173\u95ed",false, CacheTimerCloseData.tiemrs[4]));
        timerStrList.add(new TimerBean("60\u5206\u949f\u540e\u5173\u95ed",false, CacheTimerCloseData.tiemrs[5]));
        timerStrList.add(new TimerBean("90\u5206\u949f\u540e\u5173\u95ed",false, CacheTimerCloseData.tiemrs[6]));
    }

    /**
     * No paging happens here: the load-more gesture is finished immediately.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mRefreshLayout.finish(1, true, false);
    }

    /**
     * This is required by the interface. The constructors register the dialog only through
     * setOnLoadMoreListener.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mRefreshLayout.finish(0, true, false);
    }

    /**
     * The callback receives either an absolute epoch-millisecond time or the entry's stored
     * non-positive value.
     */
    public interface OnCloseTiemerSetListener{
        void closeTimerLong(long closetimerLong);
    }

    /**
     * The field stays null until it is set. While it is null, a click still saves the position and
     * posts the event but makes no callback.
     */
    private OnCloseTiemerSetListener onCloseTiemerSetListener;

    public void setOnCloseTiemerSetListener(OnCloseTiemerSetListener onCloseTiemerSetListener) {
        this.onCloseTiemerSetListener = onCloseTiemerSetListener;
    }
}
