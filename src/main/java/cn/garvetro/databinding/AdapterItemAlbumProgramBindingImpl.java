/*
 * Fills an album program row from a Program: the title text, the title color, and the duration
 * formatted by TimeUtil.int2Str. setProgram and invalidateAll record dirty bits and request a
 * rebind. executeBindings clears the bits under the lock and rewrites tvTime and tvTitle when bit
 * 0x1 or 0x2 was set. No fields are observed, so a change inside a Program is shown only after
 * setProgram or invalidateAll is called again.
 */
package cn.garvetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garvetro.R;

public class AdapterItemAlbumProgramBindingImpl extends AdapterItemAlbumProgramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions go to slots 3 to 7. Slot 0 is the RelativeLayout root,
        // and slots 1 and 2 are tvTitle and tvTime.
        sViewsWithIds.put(R.id.tv_item_number, 3);
        sViewsWithIds.put(R.id.img_time, 4);
        sViewsWithIds.put(R.id.tv_download, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.img_download_success, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdapterItemAlbumProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 8 slots, indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterItemAlbumProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes an observed field count of 0, which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass run even before setProgram, using the defaults for a null
        // program.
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
        // 6 is the variable id for program. Any other id returns false.
        if (6 == variableId) {
            setProgram((cn.garvetro.model.Program) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProgram(@Nullable cn.garvetro.model.Program Program) {
        this.mProgram = Program;
        synchronized(this) {
            // Bit 0x1 marks the program as replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jetpackProgramTitle = null;
        cn.garvetro.model.Program jetpackProgram = mProgram;
        int jetpackProgramTitleColor = 0;
        int jetpackProgramDuration = 0;
        java.lang.String androidBaseLibUtilTimeUtilIntStrJetpackProgramDuration = null;
        boolean jetpackProgramPlaying = false;

        // With a null program the defaults hold: duration 0, title null and playing false. The row
        // then shows int2Str(0), no title, and the non-playing color.
        if ((dirtyFlags & 0x3L) != 0) {
            if (jetpackProgram != null) {
                // read program.duration
                jetpackProgramDuration = jetpackProgram.getDuration();
                // read program.title
                jetpackProgramTitle = jetpackProgram.getTitle();
                // read program.playing
                jetpackProgramPlaying = jetpackProgram.isPlaying();
            }

            if(jetpackProgramPlaying) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }

            // read com.android.baseLib.util.TimeUtil.int2Str(program.duration)
            androidBaseLibUtilTimeUtilIntStrJetpackProgramDuration = com.android.baseLib.util.TimeUtil.int2Str(jetpackProgramDuration);
            // the title is red while the program is playing
            jetpackProgramTitleColor = android.graphics.Color.parseColor(jetpackProgramPlaying ? "#ff0000" : "#333333");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts and the color are rewritten together whenever bit 0x1 or 0x2 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, androidBaseLibUtilTimeUtilIntStrJetpackProgramDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, jetpackProgramTitle);
            this.tvTitle.setTextColor(jetpackProgramTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
