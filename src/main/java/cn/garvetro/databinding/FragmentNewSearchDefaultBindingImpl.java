/*
 * Binds the search default layout to a SearchDefaultViewModel. It hides the sousuoJl container
 * when the history list is empty and sends delete-history clicks to clearHistory. Three dirty bits
 * drive executeBindings: 0x1 when the observed history LiveData changes, 0x2 when setData swaps
 * the model, and 0x4 from invalidateAll. Any of them recomputes the visibility and re-registers
 * the LiveData in local field slot 0, so the binding observes the current model's LiveData. Only
 * 0x4 reattaches the click listener, which leads to _internalCallbackOnClick.
 */
package cn.garvetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.R;
import cn.garvetro.activitys.adddragonflysearch.viewmodel.SearchDefaultViewModel;
import cn.garvetro.generated.callback.OnClickListener;
import cn.garvetro.model.NewHistoryBean;

import java.util.List;

public class FragmentNewSearchDefaultBindingImpl extends FragmentNewSearchDefaultBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 3 to 7 are found by id. Slots 0 to 2 are the root, the delete-history text and
    // sousuoJl, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView4, 3);
    sViewsWithIds.put(R.id.history_flow_recycler_view, 4);
    sViewsWithIds.put(R.id.no_history_data, 5);
    sViewsWithIds.put(R.id.hot_search_recycler_view, 6);
    sViewsWithIds.put(R.id.fl_ad_container, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // listeners
  private final View.OnClickListener mCallback1;

  public FragmentNewSearchDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots, with 0 as the root LinearLayout. Each index must match its cast in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentNewSearchDefaultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the history LiveData, which executeBindings registers at slot 0.
    super(bindingComponent, root, 1, (FrameLayout) bindings[7], (RecyclerView) bindings[4],
        (RecyclerView) bindings[6], (TextView) bindings[2], (TextView) bindings[5],
        (ConstraintLayout) bindings[1], (TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.newSearchDeleteHistory.setTag(null);
    this.sousuoJl.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Assigns 0x4 instead of ORing it in, so a pending 0x1 or 0x2 is replaced. Nothing is lost,
   * because 0x4 alone passes the 0x7 test and recomputes visibility.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Id 2 is the data variable; other ids return false to show the value was not applied.
    if (2 == variableId) {
      setData((SearchDefaultViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable SearchDefaultViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the history LiveData, is observed; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeDataHistoryLiveData((MutableLiveData<List<NewHistoryBean>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDataHistoryLiveData(MutableLiveData<List<NewHistoryBean>> DataHistoryLiveData,
      int fieldId) {
    // fieldId 0 means the whole LiveData value changed. Setting 0x1 and returning true makes the
    // base class schedule a rebind that reads the list size again.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a change that arrives during binding sets
    // fresh bits for another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer dataHistoryLiveDataInt0 = null;
    boolean dataHistoryLiveDataSizeInt00 = false;
    androidx.lifecycle.MutableLiveData<java.util.List<cn.garvetro.model.NewHistoryBean>> dataHistoryLiveData = null;
    cn.garvetro.activitys.adddragonflysearch.viewmodel.SearchDefaultViewModel data = mData;
    int androidxDatabindingViewDataBindingSafeUnboxDataHistoryLiveDataInt0 = 0;
    java.util.List<cn.garvetro.model.NewHistoryBean> dataHistoryLiveDataValue = null;
    int dataHistoryLiveDataValueSize = 0;

    // The mask 0x7 covers all three bits, so any change reaches this block.
    if ((dirtyFlags & 0x7L) != 0) {

        if (data != null) {
          // read data.historyLiveData
          dataHistoryLiveData = data.getHistoryLiveData();
        }
        // Also called when dataHistoryLiveData is null, which drops the observer from the previous
        // model's LiveData.
        updateLiveDataRegistration(0, dataHistoryLiveData);

        if (dataHistoryLiveData != null) {
          // read data.historyLiveData.value
          dataHistoryLiveDataValue = dataHistoryLiveData.getValue();
        }

        // A null model, null LiveData or null list leaves the size at 0, so the container is
        // hidden just as for an empty list. A list of three entries gives size 3, so the container
        // is VISIBLE.
        if (dataHistoryLiveDataValue != null) {
          // read data.historyLiveData.value.size()
          dataHistoryLiveDataValueSize = dataHistoryLiveDataValue.size();
        }

        // read data.historyLiveData.value.size() == 0
        dataHistoryLiveDataSizeInt00 = (dataHistoryLiveDataValueSize) == (0);
        if((dirtyFlags & 0x7L) != 0) {
          if(dataHistoryLiveDataSizeInt00) {
            dirtyFlags |= 0x10L;
          }
          else {
            dirtyFlags |= 0x8L;
          }
        }

        // read data.historyLiveData.value.size() == 0 ? View.GONE : View.VISIBLE
        dataHistoryLiveDataInt0 = ((dataHistoryLiveDataSizeInt00) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        // read safeUnbox(data.historyLiveData.value.size() == 0 ? View.GONE : View.VISIBLE)
        androidxDatabindingViewDataBindingSafeUnboxDataHistoryLiveDataInt0 = androidx.databinding.ViewDataBinding.safeUnbox(dataHistoryLiveDataInt0);
    }
    // Only a full invalidation attaches the listener. A model change does not need to, because the
    // click handler reads mData at click time.
    if ((dirtyFlags & 0x4L) != 0) {
      this.newSearchDeleteHistory.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Applied for any of the three bits. For example, a history change (0x1) that empties the
      // list makes sousuoJl GONE.
      this.sousuoJl.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataHistoryLiveDataInt0);
    }
  }

  /**
   * Copies mData to a local so the null check and the clearHistory call use one reference. With no
   * model set, the click is ignored.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

      // localize variables for thread safety
      // data
      cn.garvetro.activitys.adddragonflysearch.viewmodel.SearchDefaultViewModel data = mData;
      // data != null
      boolean dataJavaLangObjectNull = false;

      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {
        data.clearHistory();
      }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
