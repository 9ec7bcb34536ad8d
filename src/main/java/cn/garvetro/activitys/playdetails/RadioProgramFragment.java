/*
 * Shows one day's broadcast schedule for a radio station in a list and reacts to taps on its
 * entries. The host calls setRadioData with the station, a weekday string and a day index before
 * the view is created. onCreateView then attaches the adapter and requests that weekday's
 * schedule, swapping in the result when the callback succeeds. The day index and the station's
 * current program name decide each row's status label and what a tap does.
 */
package cn.garvetro.activitys.playdetails;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.garvetro.R;
import cn.garvetro.track.TrackHelperV2;
import cn.garvetro.utils.ToastUtil;

import com.android.baseLib.BaseFragment;
import com.android.baseLib.util.TimeUtil;
import com.android.baseLib.view.FindViewId;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.schedule.Schedule;
import com.ximalaya.ting.android.opensdk.model.live.schedule.ScheduleList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RadioProgramFragment extends BaseFragment {
    private Radio mRadio;
    private String mRadioId;
    /**
     * Starts empty, so the adapter reports zero rows until the request succeeds; the adapter reads
     * this field on every call, so replacing the reference is enough to change the rows.
     */
    private List<Schedule> mScheduleList = new ArrayList<>();
    private String dayWeek;
    private int mDayIndex; //1 代表昨天 2 代表今天 3代表明天
    private String programName;
    @FindViewId(id = R.id.listview)
    private ListView listView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setContentView(inflater, R.layout.fragment_radio_program, container, false);
        // initView runs first so the list already has its adapter when the asynchronous callback
        // swaps in the data.
        initView();
        initData();
        return view;
    }

    /**
     * Must be called before onCreateView: initData reads mRadioId and dayWeek, and both the tap
     * handler and the row status logic call equals on programName.
     */
    public void setRadioData(Radio mRadio, String dayWeek, int mDayIndex) {
        this.mRadio = mRadio;
        this.dayWeek = dayWeek;
        this.mDayIndex = mDayIndex;
        mRadioId = mRadio.getDataId() + "";
        programName = mRadio.getProgramName();
    }

    private void initView() {
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, Object> map = new HashMap<>();
                // The cast throws ClassCastException if the fragment is hosted by any other
                // activity type.
                RadioPlayDetailActivity mActivity = (RadioPlayDetailActivity) RadioProgramFragment.this.mActivity;
                // Index 1 replays the tapped entry at once, index 3 only shows a "not started yet"
                // toast and leaves the tracking map empty, and index 2 decides from the current
                // time.
                if (mDayIndex == 1) {
                    mActivity.playSchedueData(mScheduleList, position);
                    map.put("type_s", "yesterday");
                } else if (mDayIndex == 3) {
                    ToastUtil.show("该节目还未开始");
                } else if (mDayIndex == 2) {
                    map.put("type_s", "today");
                    Schedule schedule = mScheduleList.get(position);
                    String hourTime = TimeUtil.getDateToString(System.currentTimeMillis(), TimeUtil.HOUR);
                    String startTimes = schedule.getStartTime();
                    // isStart compares the current time, formatted with TimeUtil.HOUR, against the
                    // entry's start time; a false result is treated as an entry that has not
                    // started.
                    boolean isStart = TimeUtil.compareHourTime(hourTime, startTimes);
                    //如果定义播放的节目和系统正在播放的节目一致 表示该节目正在播放中
                    if (programName.equals(schedule.getRelatedProgram().getProgramName()) && isStart) {
                        ToastUtil.show("该节目正在直播中");
                    } else if (!isStart) {
                        ToastUtil.show("该节目还未开始");
                    } else {
                        mActivity.playSchedueData(mScheduleList, position);
                    }
                }
                // Sent for every tap, including index 3, whose map carries no type_s value.
                TrackHelperV2.track(getContext(), "android_click_listenback", map);
            }
        });
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("radio_id", mRadioId);
        params.put("weekday", dayWeek);
        CommonRequest.getSchedules(params, new IDataCallBack<ScheduleList>() {
            @Override
            public void onSuccess(ScheduleList object) {
                // setAdapter is called again so the ListView drops its old rows and queries the
                // new count.
                mScheduleList = object.getmScheduleList();
                listView.setAdapter(adapter);
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * getItem and getItemId both return the position itself rather than the Schedule.
     */
    private BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mScheduleList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled through a ViewHolder stored in the view tag, so the three lookups
            // run only once per inflated row.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_program, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Schedule schedule = mScheduleList.get(position);
            String programName = schedule.getRelatedProgram().getProgramName();
            holder.programNameTv.setText(programName);
            holder.programTimeTv.setText(schedule.getStartTime() + " ~ " + schedule.getEndTime());
            // Reset on every bind because a recycled row may still carry size 12 from the playing
            // entry below.
            holder.programStateTv.setTextSize(14);
            if (mDayIndex == 1) {
                //回听
                holder.programStateTv.setVisibility(View.VISIBLE);
                holder.programStateTv.setTextColor(Color.parseColor("#8A8A8A"));
                holder.programStateTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else if (mDayIndex == 3) {
                //预约
                holder.programStateTv.setVisibility(View.GONE);
            } else if (mDayIndex == 2) {
                holder.programStateTv.setVisibility(View.VISIBLE);
                String hourTime = TimeUtil.getDateToString(System.currentTimeMillis(), TimeUtil.HOUR);
                String startTimes = schedule.getStartTime();
                String endTimes = schedule.getEndTime();
                String rcEndTimes = endTimes;
                // A final entry ending at "00:00" is treated as ending at "23:59": for a last
                // program from 22:00 to 00:00 seen at 23:10, the end check compares against 23:59
                // instead of midnight.
                if (endTimes.equals("00:00") && position == mScheduleList.size() - 1) {
                    rcEndTimes = "23:59";
                }
                boolean isStart = TimeUtil.compareHourTime(hourTime, startTimes);
                boolean isEnd = TimeUtil.compareHourTime(rcEndTimes, hourTime);
                //如果定义播放的节目和系统正在播放的节目一致 表示该节目正在播放中
                if (RadioProgramFragment.this.programName.equals(schedule.getRelatedProgram().getProgramName()) && isStart && isEnd) {
                    holder.programStateTv.setVisibility(View.VISIBLE);
                    holder.programStateTv.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.programStateTv.setBackgroundColor(Color.parseColor("#FA4B48"));
                    holder.programStateTv.setText("正在播放");
                    holder.programStateTv.setTextSize(12);
                } else if (!isStart) {
                    //预约
                    holder.programStateTv.setVisibility(View.GONE);
                } else {
                    //回听
                    holder.programStateTv.setText("回听");
                    holder.programStateTv.setVisibility(View.VISIBLE);
                    holder.programStateTv.setTextColor(Color.parseColor("#8A8A8A"));
                    holder.programStateTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }
            return convertView;
        }

        class ViewHolder {
            private TextView programNameTv;
            private TextView programTimeTv;
            private TextView programStateTv;

            public ViewHolder(View itemView) {
                programNameTv = itemView.findViewById(R.id.tv_program_name);
                programTimeTv = itemView.findViewById(R.id.tv_program_time);
                programStateTv = itemView.findViewById(R.id.tv_program_state);
            }
        }
    };

}
