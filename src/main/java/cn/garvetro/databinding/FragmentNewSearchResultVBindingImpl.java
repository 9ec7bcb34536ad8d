/*
 * Concrete binding for the search result layout. The constructor finds the TabLayout, ViewPager2
 * and FrameLayout by id, stores the ConstraintLayout root at slot 0 and marks the binding dirty.
 * There are no variables or expressions, so executeBindings only resets the flags. After the first
 * pass, hasPendingBindings returns false until invalidateAll is called again.
 */
package cn.garvetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.garvetro.R;

import com.google.android.material.tabs.TabLayout;

public class FragmentNewSearchResultVBindingImpl extends FragmentNewSearchResultVBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The ids map to slots 1 to 3 and the root takes slot 0, which makes four slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.classify_rv, 1);
    sViewsWithIds.put(R.id.view_pager2, 2);
    sViewsWithIds.put(R.id.fl_ad_container, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentNewSearchResultVBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentNewSearchResultVBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order differs from slot order: slot 3, the FrameLayout, is passed second to match
    // the parent constructor's parameters.
    super(bindingComponent, root, 0, (TabLayout) bindings[1], (FrameLayout) bindings[3],
        (ViewPager2) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only one dirty bit is used here, so 0x1 stands for everything.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Copies and clears the flags under the lock; no view is updated.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
