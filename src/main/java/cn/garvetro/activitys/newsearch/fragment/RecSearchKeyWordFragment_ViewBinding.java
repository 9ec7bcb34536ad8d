/*
 * Binds RecSearchKeyWordFragment's list and title views by id and routes title clicks to
 * searchClick; unbind undoes both.
 */
package cn.garvetro.activitys.newsearch.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.garvetro.R;

public class RecSearchKeyWordFragment_ViewBinding implements Unbinder {
  private RecSearchKeyWordFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's fields are nulled.
   */
  private View keysearchTitleView;

  public RecSearchKeyWordFragment_ViewBinding(final RecSearchKeyWordFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rec_search_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click method, and the cast checks that the view is
    // a TextView.
    view = Utils.findRequiredView(source, R.id.keysearch_title, "field 'keysearchTitle' and method 'searchClick'");
    target.keysearchTitle = Utils.castView(view, R.id.keysearch_title, "field 'keysearchTitle'", TextView.class);
    keysearchTitleView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap posts a single event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @Override
  public void unbind() {
    RecSearchKeyWordFragment target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.keysearchTitle = null;

    keysearchTitleView.setOnClickListener(null);
    keysearchTitleView = null;
  }
}
