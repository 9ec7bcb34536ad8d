/*
 * Shows a full-screen popup that lays out a list of names as tappable tags in a grid, with the tag
 * at the selected index highlighted. The constructor inflates the layout and builds the grid from
 * the still-empty list. setProvinceNameList replaces the list and index and rebuilds every tag. A
 * tap on a tag passes its position and name to the listener, and a tap on the recycler_view view
 * asks the listener to dismiss; with no listener set, taps do nothing.
 */
package cn.garvetro.activitys.broadcast;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import cn.garvetro.R;

import com.android.baseLib.BaseActivity;
import com.android.baseLib.popup.MyPopupWindow;
import com.android.baseLib.view.FindViewId;

import java.util.ArrayList;
import java.util.List;

public class ProvinceSelectedPop extends MyPopupWindow {

    @FindViewId(id = R.id.radio_station)
    private GridLayout mGridLayout;

    @FindViewId(id = R.id.recycler_view)
    private View recyclerView;

    private TagOnClickListener mTagListener;
    private List<String> provinceNameList = new ArrayList<>();
    /**
     * An index that matches no position, such as -1, leaves every tag in the unselected style.
     */
    private int selectedIndex;

    public void setmTagListener(TagOnClickListener mTagListener) {
        this.mTagListener = mTagListener;
    }

    public ProvinceSelectedPop(BaseActivity activity) {
        super(activity);

        setContentView(R.layout.popwindow_provice_select, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        initView();
    }

    public void setProvinceNameList(List<String> provinceNameList, int selectedIndex){
        // The list is kept by reference, and click handlers read names from it at tap time, so
        // later changes to the caller's list change the reported names.
        this.provinceNameList= provinceNameList;
        this.selectedIndex= selectedIndex;
        initView();
    }

    private void initView(){
        // Clearing first makes each rebuild replace the tags instead of appending a second set.
        mGridLayout.removeAllViews();
        for (int i = 0; i < provinceNameList.size(); i++) {
            View tagView= mInflater.inflate(R.layout.item_province_tag, null);
            TextView tagTextView= (TextView) tagView.findViewById(R.id.tag_tv);
            tagTextView.setText(""+provinceNameList.get(i));

            if (i == selectedIndex) {
                tagTextView.setBackgroundResource(R.drawable.shape_province_tag_selected);
                tagTextView.setTextColor(Color.parseColor("#ffffff"));
            } else {
                tagTextView.setBackgroundResource(R.drawable.shape_province_tag_unselected);
                tagTextView.setTextColor(Color.parseColor("#333333"));
            }

            mGridLayout.addView(tagView);

            // A per-iteration final copy, so each tag's handler reports its own index rather than
            // the loop's last value.
            final int position =i;
            tagTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTagListener != null) {

                        mTagListener.OnTagClick(position, provinceNameList.get(position));
                    }
                }
            });

            // The handler is attached only when the loop runs at least once, so it takes effect
            // once a non-empty list has been set; each iteration assigns the same handler again.
            recyclerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTagListener != null) {
                        mTagListener.OnDismissClick();
                    }
                }
            });
        }

    }

    /**
     * Callbacks for the popup. OnTagClick receives the tapped index and its name, and
     * OnDismissClick fires on a tap outside the tags.
     */
    public interface TagOnClickListener{
        void OnTagClick(int position, String clickName);

        void OnDismissClick();
    }
}
