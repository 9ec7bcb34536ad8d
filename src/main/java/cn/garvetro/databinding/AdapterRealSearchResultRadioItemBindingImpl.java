/*
 * Concrete radio-row binding that copies fields of the current Radio into four of its views.
 * setRadio stores the radio, sets dirty bit 0x1 under the instance lock, fires a property change
 * for id 8 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings then takes
 * and clears the flags. If either bit is set, it reads description, large cover URL, play count
 * and name, passes the description with a fixed fallback text to checkTextEmpty and the count to
 * numToStr, and writes the results. layoutPpo and gbAuto are only exposed as fields and get no
 * values from here.
 */
package cn.garvetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garvetro.R;

public class AdapterRealSearchResultRadioItemBindingImpl extends AdapterRealSearchResultRadioItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Two views are found by id: layout_ppo at slot 5 and gb_auto at slot 6. Slots 1 to 4 are
        // the views whose tags are cleared below, and slot 0 is the root, so mapBindings gets an
        // array size of 7.
        sViewsWithIds.put(R.id.layout_ppo, 5);
        sViewsWithIds.put(R.id.gb_auto, 6);
    }

    public AdapterRealSearchResultRadioItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterRealSearchResultRadioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: gbAuto is slot 6 but third in the list, and
        // title, describe and tvWatchCount are slots 2, 3 and 4.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.coverImg.setTag(null);
        this.describe.setTag(null);
        this.layout.setTag(null);
        this.title.setTag(null);
        // layoutPpo and gbAuto are left out, being the two views resolved through sViewsWithIds.
        this.tvWatchCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Even with the radio bit 0x1 clear, bit 0x2 alone gives a full refresh, since
                // executeBindings tests the mask 0x3.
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
        // Only variable id 8 is accepted, the same id that setRadio passes to
        // notifyPropertyChanged; any other id returns false. A value that is not a Radio makes
        // this cast throw ClassCastException.
        if (8 == variableId) {
            setRadio((cn.garvetro.model.Radio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadio(@Nullable cn.garvetro.model.Radio Radio) {
        this.mRadio = Radio;
        synchronized(this) {
            // OR keeps a pending invalidate bit 0x2 that may already be set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // The field is stored before the flags are set, so the scheduled pass sees the new radio.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setRadio call made during this
            // pass marks a further pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String radioDesc = null;
        // Read once into a local, so all views come from the same radio even if mRadio changes
        // during the pass.
        cn.garvetro.model.Radio radio = mRadio;
        java.lang.String radioCoverUrlLarge = null;
        int radioRadioPlayCount = 0;
        java.lang.String radioName = null;
        java.lang.String descriptions = null;
        java.lang.String numToStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null radio leaves description, cover URL and name null and the play count 0.
                // For example, after setRadio(null) the title gets null text, while the
                // description and count views get whatever checkTextEmpty and numToStr return for
                // null and 0.
                if (radio != null) {
                    // read radio.desc
                    radioDesc = radio.getDesc();
                    // read radio.cover_url_large
                    radioCoverUrlLarge = radio.getCover_url_large();
                    // read radio.radio_play_count
                    radioRadioPlayCount = radio.getRadio_play_count();
                    // read radio.name
                    radioName = radio.getName();
                }


                // read CommonFunctionKt.checkTextEmpty(radio.desc,"暂无简介")
                descriptions = cn.garvetro.extension.CommonFunctionKt.checkTextEmpty(radioDesc, "暂无简介");
                // read CommonFunctionKt.numToStr(radio.radio_play_count)
                numToStr = cn.garvetro.extension.CommonFunctionKt.numToStr(radioRadioPlayCount);
        }
        // Guarded by the same mask as the reads, so views are written only in passes that
        // recomputed the values.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.garvetro.binds.BindingAttributeUtilsKt.bindImagePath(this.coverImg, radioCoverUrlLarge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describe, descriptions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, radioName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWatchCount, numToStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): radio
        flag 1 (0x2L): null
    flag mapping end*/
}
