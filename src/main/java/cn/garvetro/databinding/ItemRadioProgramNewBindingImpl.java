/*
 * Fills one schedule row from a ProgramItem. setData, or setVariable with BR.data, stores the item
 * and sets dirty bit 0x1; invalidateAll sets bit 0x2. On the next rebind, executeBindings takes
 * and clears the flags, reads the item once and writes all the views together. Both bits lead to
 * the same full refresh, so no partial updates take place.
 */
package cn.garvetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.garvetro.BR;
import cn.garvetro.R;
import cn.garvetro.model.ProgramItem;

/**
 * Shows a programme's name, its time span and its state ("正在播放", "回听"), with the playing
 * mark and a red name while it is the one the player plays.
 */
public class ItemRadioProgramNewBindingImpl extends ItemRadioProgramNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_program_playing, 1);
    sViewsWithIds.put(R.id.tv_program_name, 2);
    sViewsWithIds.put(R.id.tv_program_state, 3);
    sViewsWithIds.put(R.id.tv_program_time, 4);
  }

  // views
  @NonNull
  private final View mboundView0;

  public ItemRadioProgramNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5 sizes the array as the root plus the four views listed in the static table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemRadioProgramNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3], (TextView) bindings[4]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for "redo everything" and bit 0x1 for "data changed"; executeBindings
        // tests both together.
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
    // Only the data variable is known; any other id returns false, so the caller can tell it was
    // not applied.
    if (BR.data == variableId) {
      setData((ProgramItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ProgramItem data) {
    this.mData = data;
    synchronized(this) {
      // The OR keeps bits that are already pending, such as 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Lets observers of this binding's data property react before the views refresh.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are read and zeroed while the lock is held, so a setData call arriving during
      // the update sets a fresh bit and causes another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProgramItem data = mData;
    String title = null;
    String time = null;
    String state = null;
    boolean currentPlay = false;
    boolean live = false;
    // 0x3 covers both bits, so either a new item or invalidateAll gives the same full refresh.
    if ((dirtyFlags & 0x3L) != 0) {
      // With null data, every text is set to null, the name uses the normal colour and the mark is
      // hidden.
      if (data != null) {
        title = data.getTitle();
        // Start and end are joined with a hyphen, so a start of "08:00" and an end of "09:00" show
        // as "08:00-09:00".
        time = data.getStart_time() + "-" + data.getEnd_time();
        state = data.getProgramStateStr();
        currentPlay = data.isCurrentPlay();
        live = data.isZhiBoPlaying();
      }
      TextViewBindingAdapter.setText(this.tvProgramName, title);
      TextViewBindingAdapter.setText(this.tvProgramTime, time);
      TextViewBindingAdapter.setText(this.tvProgramState, state);
      // The name turns red only when currentPlay is true; otherwise it uses #333333.
      this.tvProgramName.setTextColor(android.graphics.Color.parseColor(currentPlay ? "#ff0000" : "#333333"));
      // The mark shows if either flag is true, so a live programme that isn't the current one
      // still shows it while its name keeps the normal colour.
      this.imgProgramPlaying.setVisibility(currentPlay || live ? View.VISIBLE : View.GONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
