/*
 * Pushes AlbumInfoMainViewModel data into the album-info views and writes edits of the intro text
 * back into the model. Setting the model, or a change in its albumDescLive LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and updates
 * only what they cover: cover image and title on a model change, intro text on either change, and
 * the two-way text watcher only on a full rebind. tvIntroandroidTextAttrChanged closes the loop by
 * putting tvIntro's current text into albumDescLive. mDirtyFlags is only read or written inside
 * synchronized(this).
 */
package cn.garvetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.garvetro.R;
import cn.garvetro.activitys.dragonflyalbum.viewmodel.AlbumInfoMainViewModel;

public class ActivityDragonflyAlbumInfoBindingImpl extends ActivityDragonflyAlbumInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views referenced only by id get slots 4 to 14. Slots 0 to 3 belong to views with bound
        // expressions: root, logo, title name and intro. That is why the constructor casts
        // bindings[1], [2] and [3] to imgLogo, tvTitleName and tvIntro.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 4);
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.black, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.rl_album_details, 8);
        sViewsWithIds.put(R.id.tv_play_number, 9);
        sViewsWithIds.put(R.id.tv_track_count, 10);
        sViewsWithIds.put(R.id.option, 11);
        sViewsWithIds.put(R.id.rb_intro, 12);
        sViewsWithIds.put(R.id.rb_program, 13);
        sViewsWithIds.put(R.id.viewpager, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvIntroandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when tvIntro's text changes, once executeBindings has installed the watcher.
        @Override
        public void onChange() {
            // write the edited intro text back into albuminfo.albumDescLive
            java.lang.String tvIntroText = TextViewBindingAdapter.getTextString(tvIntro);
            // The field is read at call time, so edits go to whichever model is bound now; a null
            // model or null LiveData drops the edit.
            AlbumInfoMainViewModel albuminfo = mAlbuminfo;
            if (albuminfo != null) {
                MutableLiveData<java.lang.String> albuminfoAlbumDescLive = albuminfo.getAlbumDescLive();
                if (albuminfoAlbumDescLive != null) {
                    // This change comes back through onChangeAlbuminfoAlbumDescLive as flag 0x1
                    // and rebinds tvIntro. TextViewBindingAdapter.setText skips unchanged text, so
                    // the cycle stops there.
                    albuminfoAlbumDescLive.setValue(tvIntroText);
                }
            }
        }
    };

    public ActivityDragonflyAlbumInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 15-slot array: bound views go in by tag
        // index, and the sViewsWithIds views go in by their mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDragonflyAlbumInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the albumDescLive LiveData at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.android.baseLib.view.RadiusImageView) bindings[1]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // Clears the layout tags on bound views; setRootTag then tags the root with this binding
        // so it can be found from the view later.
        this.imgLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIntro.setTag(null);
        this.tvTitleName.setTag(null);
        setRootTag(root);
        // Marks a full rebind (0x4), so the first executeBindings sets every bound view and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings (0x7, 0x6, 0x4)
                // contains 0x4, so this flag alone reruns every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same variable id that setAlbuminfo passes to notifyPropertyChanged. Any other
        // id returns false, telling the caller this layout has no such variable.
        if (3 == variableId) {
            setAlbuminfo((cn.garvetro.activitys.dragonflyalbum.viewmodel.AlbumInfoMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbuminfo(@Nullable cn.garvetro.activitys.dragonflyalbum.viewmodel.AlbumInfoMainViewModel Albuminfo) {
        // Assigned before the flag is raised so the rebind reads the new model. Bit 0x2 falls
        // inside masks 0x6 and 0x7, so title, cover and intro all refresh.
        this.mAlbuminfo = Albuminfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners; requestRebind then schedules executeBindings instead of
        // running it inline.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...); other
        // ids are not watched and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbuminfoAlbumDescLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbuminfoAlbumDescLive(androidx.lifecycle.MutableLiveData<java.lang.String> AlbuminfoAlbumDescLive, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the intro dirty; returning true makes
        // ViewDataBinding request a rebind.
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
        // Snapshots and clears the flags in one locked step, so a change during this pass sets
        // fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String albuminfoAlbumTitleCheckTextEmpty = null;
        // Reads the model once so every view in this pass uses the same instance.
        cn.garvetro.activitys.dragonflyalbum.viewmodel.AlbumInfoMainViewModel albuminfo = mAlbuminfo;
        java.lang.String albuminfoAlbumDescLiveGetValue = null;
        java.lang.String albuminfoAlbumCover = null;
        java.lang.String albuminfoAlbumTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> albuminfoAlbumDescLive = null;

        // 0x7 matches any of the three flags, and all three need the intro value.
        if ((dirtyFlags & 0x7L) != 0) {

            // Title and cover depend only on the model (0x2) or a full rebind (0x4). For example,
            // dirtyFlags 0x1 gives 0x1 & 0x6 = 0, so only tvIntro refreshes.
            if ((dirtyFlags & 0x6L) != 0) {

                if (albuminfo != null) {
                    // read albuminfo.albumTitle
                    albuminfoAlbumTitle = albuminfo.getAlbumTitle();
                    // read albuminfo.albumCover
                    albuminfoAlbumCover = albuminfo.getAlbumCover();
                }


                // read CommonFunctionKt.checkTextEmpty(albuminfo.albumTitle, "")
                albuminfoAlbumTitleCheckTextEmpty = cn.garvetro.extension.CommonFunctionKt.checkTextEmpty(albuminfoAlbumTitle, "");
            }
            // With a null model the LiveData stays null, and the registration below then drops the
            // observer.
            if (albuminfo != null) {
                // read albuminfo.albumDescLive
                albuminfoAlbumDescLive = albuminfo.getAlbumDescLive();
            }
            // Moves the slot-0 observer to the current model's LiveData, so replacing the model
            // stops updates from the old one; passing null unregisters.
            updateLiveDataRegistration(0, albuminfoAlbumDescLive);


            // A missing LiveData leaves the intro text null.
            if (albuminfoAlbumDescLive != null) {
                // read albuminfo.albumDescLive.getValue()
                albuminfoAlbumDescLiveGetValue = albuminfoAlbumDescLive.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The cover path goes to imgLogo and the checked title to tvTitleName, both only under
            // the 0x6 mask.
            cn.garvetro.binds.BindingAttributeUtilsKt.bindImagePath(this.imgLogo, albuminfoAlbumCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, albuminfoAlbumTitleCheckTextEmpty);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText leaves the view alone when the text is unchanged, so a write-back from the
            // watcher does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, albuminfoAlbumDescLiveGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener field never changes, so it is attached only on a full rebind; it makes
            // tvIntro two-way by calling tvIntroandroidTextAttrChanged after each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvIntro, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvIntroandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): albuminfo.albumDescLive
        flag 1 (0x2L): albuminfo
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
