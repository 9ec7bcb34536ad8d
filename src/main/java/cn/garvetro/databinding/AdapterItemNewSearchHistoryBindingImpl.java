/*
 * Shows a NewHistoryBean's word in tagTitle, which is the layout's root TextView. setHistory and
 * invalidateAll set dirty bits 0x1 and 0x2 and request a rebind. executeBindings takes and clears
 * those bits under the lock and writes the word when either bit is set. No fields are observed, so
 * a changed word appears only after the bean is set again or the binding is invalidated.
 */
package cn.garvetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterItemNewSearchHistoryBindingImpl extends AdapterItemNewSearchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map is needed: the layout's only view is the root, and the root is also the bound
        // TextView.
        sViewsWithIds = null;
    }

    public AdapterItemNewSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for one slot, index 0, which holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterItemNewSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tagTitle.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces a first pass, which writes a null word while no history is set.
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
        // The snapshot and clear happen under the lock, so a set that arrives during binding
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyWord = null;
        cn.garvetro.model.NewHistoryBean history = mHistory;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null history leaves historyWord null, and that null is what setText receives.
                if (history != null) {
                    // read history.word
                    historyWord = history.getWord();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTitle, historyWord);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
