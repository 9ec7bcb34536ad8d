/*
 * Binds the search screen to a SearchActivityViewModel in both directions: the view model's
 * searchKeyWord LiveData sets the text of newSearchEd and the visibility of imgDelected, and edits
 * typed into newSearchEd are written back into that LiveData. Three events set a bit in
 * mDirtyFlags and request a rebind: setting the view model, a change reported on the LiveData, and
 * invalidateAll. executeBindings later takes and clears those bits under the object lock and
 * updates only what the set bits call for. The LiveData is tracked as local field 0, so the
 * constructor passes an observed field count of 1.
 */
package cn.garvetro.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import cn.garvetro.R;

public class ActivityNewAddDragonflySearchBindingImpl extends ActivityNewAddDragonflySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expression to slots 3 to 11. Slots 0 to 2
        // hold the root and the two expression-bound views, which together fill the 12-slot array
        // that mapBindings is asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.black, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.new_search_fl_content, 7);
        sViewsWithIds.put(R.id.srp_stroke_inner, 8);
        sViewsWithIds.put(R.id.player, 9);
        sViewsWithIds.put(R.id.player_v2, 10);
        sViewsWithIds.put(R.id.player_bf, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes the edited text back into search.searchKeyWord
    private androidx.databinding.InverseBindingListener newSearchEdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String. If the view model or its
            // searchKeyWord LiveData is null, the edit is dropped and nothing is stored.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newSearchEd);
            // localize variables for thread safety
            // search
            cn.garvetro.activitys.adddragonflysearch.viewmodel.SearchActivityViewModel search = mSearch;
            // search.searchKeyWord
            androidx.lifecycle.MutableLiveData<java.lang.String> searchSearchKeyWord = null;
            // search != null
            boolean searchJavaLangObjectNull = false;

            searchJavaLangObjectNull = (search) != (null);
            if (searchJavaLangObjectNull) {

                searchSearchKeyWord = search.getSearchKeyWord();

                boolean searchSearchKeyWordJavaLangObjectNull = false;
                // search.searchKeyWord != null
                searchSearchKeyWordJavaLangObjectNull = (searchSearchKeyWord) != (null);
                if (searchSearchKeyWordJavaLangObjectNull) {

                    // Setting the LiveData value is the only place an edit reaches the view model;
                    // reading back happens in executeBindings.
                    searchSearchKeyWord.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityNewAddDragonflySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and every mapped view into a 12-slot array, indexes 0 to 11, and hands
        // it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddDragonflySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. The array slots are cast to the view types held
        // by the base class, in the order its constructor takes them.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (cn.garvetro.view.CircleImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (cn.garvetro.view.yumi.ProgressImage) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.garvetro.view.SimpleRoundProgress) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.imgDelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newSearchEd.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes both the 0x7 and the
                // 0x4 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id matched for search. Any other id is reported as not handled by
        // returning false.
        if (1 == variableId) {
            setSearch((cn.garvetro.activitys.adddragonflysearch.viewmodel.SearchActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearch(@Nullable cn.garvetro.activitys.adddragonflysearch.viewmodel.SearchActivityViewModel Search) {
        this.mSearch = Search;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, so the next pass reads the keyword from
            // the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the searchKeyWord LiveData registered in executeBindings. Any other
            // id is ignored and returns false.
            case 0 :
                return onChangeSearchSearchKeyWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchSearchKeyWord(androidx.lifecycle.MutableLiveData<java.lang.String> SearchSearchKeyWord, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other fieldId leaves the flags
        // unchanged.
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
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change arriving during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.garvetro.activitys.adddragonflysearch.viewmodel.SearchActivityViewModel search = mSearch;
        int deleteButtonVisibility = 0;
        java.lang.String searchSearchKeyWordValue = null;

        // 0x7 covers a LiveData change, a view model change and full invalidation, so any one of
        // them re-reads the keyword.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<java.lang.String> searchSearchKeyWord = null;
            if (search != null) {
                searchSearchKeyWord = search.getSearchKeyWord();
            }
            // Registers the current LiveData as local field 0, or null when there is no view
            // model, so the binding follows whichever LiveData the current view model holds.
            updateLiveDataRegistration(0, searchSearchKeyWord);
            if (searchSearchKeyWord != null) {
                searchSearchKeyWordValue = searchSearchKeyWord.getValue();
            }
            // the delete button is shown only while the trimmed keyword is not empty
            boolean hasKeyWord = !TextUtils.isEmpty(searchSearchKeyWordValue != null ? searchSearchKeyWordValue.trim() : null);
            if (hasKeyWord) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            // Examples: a keyword of "  " trims to empty and gives GONE; "abc " gives VISIBLE; a
            // null keyword or a null view model also gives GONE.
            deleteButtonVisibility = hasKeyWord ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.imgDelected.setVisibility(deleteButtonVisibility);
            // The visibility and the text are written in the same pass, so the delete button and
            // the shown keyword come from the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newSearchEd, searchSearchKeyWordValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation, which the constructor triggers, so the inverse
            // listener is attached then and not on every keyword change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newSearchEd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newSearchEdandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
