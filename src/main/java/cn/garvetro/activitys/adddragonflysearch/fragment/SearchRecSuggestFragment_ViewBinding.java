/*
 * Binds the fragment's RecyclerView and header TextView from the source view and sends header
 * clicks to searchClick through a debouncing listener. unbind undoes this once, clearing the
 * fields and the click listener, and any later call throws IllegalStateException.
 */
package cn.garvetro.activitys.adddragonflysearch.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.garvetro.R;

public class SearchRecSuggestFragment_ViewBinding implements Unbinder {
  private SearchRecSuggestFragment target;

  private View keysearchTitleView;

  public SearchRecSuggestFragment_ViewBinding(final SearchRecSuggestFragment target, View source) {
    this.target = target;

    View view;
    // Both lookups are required, so a source view that lacks either id makes construction throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rec_search_recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.keysearch_title, "field 'keysearchTitle' and method 'searchClick'");
    target.keysearchTitle = Utils.castView(view, R.id.keysearch_title, "field 'keysearchTitle'", TextView.class);
    // The header view is kept so unbind can remove its click listener later.
    keysearchTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchRecSuggestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.keysearchTitle = null;

    keysearchTitleView.setOnClickListener(null);
    keysearchTitleView = null;
  }
}
