/*
 * Concrete binding for the dragonfly child layout. The constructor indexes two views, the
 * SmartRefreshLayout root at slot 0 and the RecyclerView at slot 1, then marks the binding dirty.
 * No view carries a binding expression, so executeBindings only resets the flags. setFindDragonfly
 * stores the model without setting a flag or requesting a rebind.
 */
package cn.garvetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.R;
import cn.garvetro.activitys.newfind.viewmodel.DragonFlyCategoryModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentFindDragonflyChildLayoutBindingImpl extends FragmentFindDragonflyChildLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is found by id; the root fills slot 0, which makes two slots in all.
    sViewsWithIds.put(R.id.rv_list, 1);
  }

  public FragmentFindDragonflyChildLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentFindDragonflyChildLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields, matching onFieldChange, which always returns false.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1],
        (SmartRefreshLayout) bindings[0]);
    this.srLayout.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 and schedules a rebind. executeBindings clears the flag without touching a
    // view, so hasPendingBindings then returns false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Id 7 selects the findDragonfly variable. A value of the wrong type throws ClassCastException
    // here, and unknown ids return false.
    if (7 == variableId) {
      setFindDragonfly((DragonFlyCategoryModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFindDragonfly(@Nullable DragonFlyCategoryModel FindDragonfly) {
    this.mFindDragonfly = FindDragonfly;
  }

  /**
   * Copies and clears the flags under the lock; with no expressions bound, nothing else is
   * applied.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
