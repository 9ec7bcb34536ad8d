/*
 * Rotates the layout's root ImageView by the rotation value of a NewHistoryBean. setHistory and
 * invalidateAll set dirty bits 0x1 and 0x2 and request a rebind. executeBindings clears those bits
 * under the lock and applies the rotation when either bit is set. Nothing inside the bean is
 * observed, so a new rotation shows only after the bean is set again or the binding is
 * invalidated.
 */
package cn.garvetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterItemNewSearchHistoryImgZkBindingImpl extends AdapterItemNewSearchHistoryImgZkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root ImageView is the only view, so no id map is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView0;

    public AdapterItemNewSearchHistoryImgZkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for one slot, index 0, which holds the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterItemNewSearchHistoryImgZkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces a first pass. With no history set, that pass applies rotation 0.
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
        // 5 is the history variable id. Any other id returns false.
        if (5 == variableId) {
            setHistory((cn.garvetro.model.NewHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHistory(@Nullable cn.garvetro.model.NewHistoryBean History) {
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
        int historyRotation = 0;
        cn.garvetro.model.NewHistoryBean history = mHistory;

        // A null history keeps the rotation at 0, which leaves the image unrotated.
        if ((dirtyFlags & 0x3L) != 0) {

                if (history != null) {
                    // read history.rotation
                    historyRotation = history.getRotation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setRotation exists only from API level 11, so older builds skip the rotation.
            // The int value widens to the float that setRotation takes.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setRotation(historyRotation);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
