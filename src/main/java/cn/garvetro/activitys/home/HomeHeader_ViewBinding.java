/*
 * Fills HomeHeader's banner and radio type grid fields from the inflated header by id, failing if
 * either view is missing, and clears both on unbind.
 */
package cn.garvetro.activitys.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garvetro.R;

import com.youth.banner.Banner;

public class HomeHeader_ViewBinding implements Unbinder {
    private HomeHeader target;

    public HomeHeader_ViewBinding(HomeHeader target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.recyclerRadioType = Utils.findRequiredViewAsType(source, R.id.recycler_radio_type, "field 'recyclerRadioType'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeHeader target = this.target;
        // Only the first unbind clears the fields; a repeat throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.recyclerRadioType = null;

    }
}
