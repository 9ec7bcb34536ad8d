/*
 * Binds the album program layout to a DragonflyProgramViewModel. The constructor indexes the
 * views, creates one click callback and marks the binding dirty so a first rebind is scheduled.
 * executeBindings acts only on bit 0x2, set by invalidateAll: it attaches the play-all click
 * listener and calls bindManager on the recycler. setProgram sets bit 0x1, but that bit changes no
 * view. A click on llPlayAll goes through the OnClickListener callback into
 * _internalCallbackOnClick, which calls getAlbumProgramAllData on whichever program is set when
 * the click happens.
 */
package cn.garvetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.R;
import cn.garvetro.activitys.dragonflyalbum.viewmodel.DragonflyProgramViewModel;
import cn.garvetro.binds.BindingAttributeUtilsKt;
import cn.garvetro.generated.callback.OnClickListener;

public class FragmentDragonflyAlbumProgramBindingImpl extends FragmentDragonflyAlbumProgramBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 0 to 2 are not listed here; they
        // are the root, llPlayAll and the recycler, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_play_type, 3);
        sViewsWithIds.put(R.id.tv_play_all, 4);
        sViewsWithIds.put(R.id.ll_rank, 5);
        sViewsWithIds.put(R.id.rank_img, 6);
        sViewsWithIds.put(R.id.rank_type, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback4;

    public FragmentDragonflyAlbumProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root LinearLayout, and 1 to 7 match the table above. Each index
        // must agree with the cast applied to it in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDragonflyAlbumProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is registered, which is why onFieldChange
        // always returns false. A view whose type differs from its cast here fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[4]
            );
        this.llPlayAll.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of ORing it in, so a pending 0x1 from setProgram is replaced. The result
     * is the same, since only 0x2 changes views.
     */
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

    /**
     * Id 6 is the program variable. Any other id returns false so the caller can tell the variable
     * was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setProgram((DragonflyProgramViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1 under the lock, notifies property 6 and requests a rebind.
     * The click handler reads mProgram at click time, so a later call changes which model the
     * button reaches.
     */
    @Override
    public void setProgram(@Nullable DragonflyProgramViewModel Program) {
        this.mProgram = Program;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change made while binding sets fresh bits
     * for another pass. After the constructor the flags are 0x2, so the listener and
     * bindManager(recycler, 1) run once. After setProgram alone the flags are 0x1 and no view is
     * touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DragonflyProgramViewModel program = mProgram;

        if ((dirtyFlags & 0x2L) != 0) {
            this.llPlayAll.setOnClickListener(mCallback4);
            BindingAttributeUtilsKt.bindManager(this.recycler, 1);
        }
    }

    /**
     * Reads mProgram once into a local, so the null check and the call use the same reference even
     * if setProgram runs on another thread. With no program set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

            // localize variables for thread safety
            // program != null
            boolean programJavaLangObjectNull = false;
            // program
            DragonflyProgramViewModel program = mProgram;

            programJavaLangObjectNull = (program) != (null);
            if (programJavaLangObjectNull) {
                program.getAlbumProgramAllData();
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
