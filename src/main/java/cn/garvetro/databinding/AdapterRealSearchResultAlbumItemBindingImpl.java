/*
 * Concrete album-row binding that copies fields of the current Album into the views. setAlbum
 * stores the album, sets dirty bit 0x1 under the instance lock, fires a property change for id 4
 * and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears the flags. If either bit is set, it reads cover, title, description and play count,
 * passes the description with a fixed fallback text to checkTextEmpty and the count to numToStr,
 * and writes the four results to the views. Both bits lead to the same full refresh, since every
 * view depends on the single album.
 */
package cn.garvetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garvetro.R;

public class AdapterRealSearchResultAlbumItemBindingImpl extends AdapterRealSearchResultAlbumItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only layout_ppo is found by id, at slot 5. Slots 1 to 4 are the views whose tags the
        // constructor clears, and slot 0 is the root ConstraintLayout, hence an array size of 6.
        sViewsWithIds.put(R.id.layout_ppo, 5);
    }

    public AdapterRealSearchResultAlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterRealSearchResultAlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: title is slot 2, describe 3 and tvWatchCount 4.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.coverImg.setTag(null);
        this.describe.setTag(null);
        this.layout.setTag(null);
        this.title.setTag(null);
        // layoutPpo is absent here because it is the one view resolved through sViewsWithIds.
        this.tvWatchCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With the album bit 0x1 clear, setting 0x2 still triggers a full refresh, because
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
        // Only variable id 4 is handled, the same id that setAlbum passes to
        // notifyPropertyChanged. Other ids return false to signal that nothing was set, and a
        // value that is not an Album makes this cast throw ClassCastException.
        if (4 == variableId) {
            setAlbum((cn.garvetro.model.Album) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbum(@Nullable cn.garvetro.model.Album Album) {
        this.mAlbum = Album;
        synchronized(this) {
            // OR keeps any pending invalidate bit 0x2 that is already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // The field is assigned before the flags are set, so the rebind that follows reads the new
        // album.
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
            // Copying and zeroing under the lock means a setAlbum call made during binding marks a
            // new pass instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        // Read once into a local, so all four views come from the same album even if mAlbum is
        // replaced during the pass.
        cn.garvetro.model.Album album = mAlbum;
        java.lang.String albumCover = null;
        java.lang.String albumTitle = null;
        java.lang.String descriptions = null;
        int albumPlayCount = 0;
        java.lang.String numToStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null album the locals keep their defaults: cover, title and description
                // null, play count 0. Those still pass through checkTextEmpty and numToStr below,
                // so the description and count views get those functions' results for null and 0
                // rather than keeping old text.
                if (album != null) {
                    // read album.cover
                    albumCover = album.getCover();
                    // read album.title
                    albumTitle = album.getTitle();
                    // read album.description
                    descriptions = album.getDescription();
                    // read album.playCount
                    albumPlayCount = album.getPlayCount();
                }


                // read CommonFunctionKt.checkTextEmpty(album.description,"暂无简介")
                descriptions = cn.garvetro.extension.CommonFunctionKt.checkTextEmpty(descriptions, "暂无简介");
                // read CommonFunctionKt.numToStr(album.playCount)
                numToStr = cn.garvetro.extension.CommonFunctionKt.numToStr(albumPlayCount);
        }
        // Same mask as the read step, so the views are written exactly when the values were
        // recomputed; a pass with no bits set touches no view.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.garvetro.binds.BindingAttributeUtilsKt.bindImagePath(this.coverImg, albumCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describe, descriptions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, albumTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWatchCount, numToStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): album
        flag 1 (0x2L): null
    flag mapping end*/
}
