/*
 * Connects a DragonflyPlayDetailViewModel to the views of the play-detail screen. The view model's
 * program title, play time, duration and album cover go into text views and a blurred header.
 * Edits to four of those text views are written back into the matching MutableLiveData. A bit
 * mask, mDirtyFlags, records which inputs changed: setters and LiveData change callbacks set bits
 * and request a rebind, then executeBindings takes and clears the mask and refreshes only the
 * views whose bits were set. Clicks on the collect and play icons reach the view model through
 * _internalCallbackOnClick.
 */
package cn.garvetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.garvetro.R;

/**
 * Implements the click Listener so that the two OnClickListener objects built in the constructor
 * call back into _internalCallbackOnClick with their source id, 1 or 2.
 */
public class ActivityDragonflyAlbumPlayDetailBindingImpl extends ActivityDragonflyAlbumPlayDetailBinding implements cn.garvetro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings, and the constructor
        // casts from those same slots. For example, R.id.app_bar_layout maps to 8, which becomes
        // the AppBarLayout taken from bindings[8]. Slots 8 to 38 are views found by id; slots 0 to
        // 7 hold the bound views and are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.img_bg, 9);
        sViewsWithIds.put(R.id.header_view_container, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.data_source_tv, 12);
        sViewsWithIds.put(R.id.yl_modulation, 13);
        sViewsWithIds.put(R.id.ll_program, 14);
        sViewsWithIds.put(R.id.img_album_list, 15);
        sViewsWithIds.put(R.id.ll_clock, 16);
        sViewsWithIds.put(R.id.tv_clock_time, 17);
        sViewsWithIds.put(R.id.tv_collect_layout, 18);
        sViewsWithIds.put(R.id.tv_collect_text, 19);
        sViewsWithIds.put(R.id.ll_progress, 20);
        sViewsWithIds.put(R.id.tv_indicator, 21);
        sViewsWithIds.put(R.id.seekbar, 22);
        sViewsWithIds.put(R.id.img_backward, 23);
        sViewsWithIds.put(R.id.img_last_voice, 24);
        sViewsWithIds.put(R.id.progress_bar, 25);
        sViewsWithIds.put(R.id.img_next_voice, 26);
        sViewsWithIds.put(R.id.img_forward, 27);
        sViewsWithIds.put(R.id.scroll_view, 28);
        sViewsWithIds.put(R.id.flContainer, 29);
        sViewsWithIds.put(R.id.ll_recommend, 30);
        sViewsWithIds.put(R.id.tv_title_name1, 31);
        sViewsWithIds.put(R.id.ll_radio_list, 32);
        sViewsWithIds.put(R.id.fl_ad_bottom, 33);
        sViewsWithIds.put(R.id.scrollview, 34);
        sViewsWithIds.put(R.id.img_exit, 35);
        sViewsWithIds.put(R.id.linearLayout4, 36);
        sViewsWithIds.put(R.id.img_poster, 37);
        sViewsWithIds.put(R.id.img_share, 38);
    }
    // Inverse Binding Event Handlers
    @Nullable
    private androidx.databinding.InverseBindingListener titleTextAnimandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of titleTextAnim changes, once executeBindings has installed it as a
        // text watcher. It copies the shown text back into programTitle. It does nothing if the
        // view model or its programTitle LiveData is null.
        @Override
        public void onChange() {
            // Inverse of albumPlay.programTitle
            //         is albumPlay.programTitle.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleTextAnim);
            // localize variables for thread safety
            // albumPlay
            cn.garvetro.activitys.dragonflyalbum.viewmodel.DragonflyPlayDetailViewModel albumPlay = mAlbumPlay;
            // albumPlay.programTitle
            androidx.lifecycle.MutableLiveData<java.lang.String> albumPlayProgramTitle = null;
            // albumPlay != null
            boolean albumPlayJavaLangObjectNull = false;
            // albumPlay.programTitle != null
            boolean albumPlayProgramTitleJavaLangObjectNull = false;



            albumPlayJavaLangObjectNull = (albumPlay) != (null);
            if (albumPlayJavaLangObjectNull) {


                albumPlayProgramTitle = albumPlay.getProgramTitle();
                albumPlayProgramTitleJavaLangObjectNull = (albumPlayProgramTitle) != (null);
                if (albumPlayProgramTitleJavaLangObjectNull) {




                    // tvProgramName's listener writes to this same programTitle LiveData, so an
                    // edit in either view ends up in one shared value that is shown in both.
                    albumPlayProgramTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private androidx.databinding.InverseBindingListener tvEndTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the text of tvEndTime back into currentPlayDuration, so the end-time view and the
        // duration LiveData stay paired. It is skipped when the view model or that LiveData is
        // null.
        @Override
        public void onChange() {
            // Inverse of albumPlay.currentPlayDuration
            //         is albumPlay.currentPlayDuration.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvEndTime);
            // localize variables for thread safety
            // albumPlay
            cn.garvetro.activitys.dragonflyalbum.viewmodel.DragonflyPlayDetailViewModel albumPlay = mAlbumPlay;
            // albumPlay.currentPlayDuration
            androidx.lifecycle.MutableLiveData<java.lang.String> albumPlayCurrentPlayDuration = null;
            // albumPlay != null
            boolean albumPlayJavaLangObjectNull = false;
            // albumPlay.currentPlayDuration != null
            boolean albumPlayCurrentPlayDurationJavaLangObjectNull = false;



            albumPlayJavaLangObjectNull = (albumPlay) != (null);
            if (albumPlayJavaLangObjectNull) {


                albumPlayCurrentPlayDuration = albumPlay.getCurrentPlayDuration();
                albumPlayCurrentPlayDurationJavaLangObjectNull = (albumPlayCurrentPlayDuration) != (null);
                if (albumPlayCurrentPlayDurationJavaLangObjectNull) {




                    albumPlayCurrentPlayDuration.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private androidx.databinding.InverseBindingListener tvProgramNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the titleTextAnim listener, but its source is tvProgramName. Both
        // listeners feed programTitle.
        @Override
        public void onChange() {
            // Inverse of albumPlay.programTitle
            //         is albumPlay.programTitle.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvProgramName);
            // localize variables for thread safety
            // albumPlay
            cn.garvetro.activitys.dragonflyalbum.viewmodel.DragonflyPlayDetailViewModel albumPlay = mAlbumPlay;
            // albumPlay.programTitle
            androidx.lifecycle.MutableLiveData<java.lang.String> albumPlayProgramTitle = null;
            // albumPlay != null
            boolean albumPlayJavaLangObjectNull = false;
            // albumPlay.programTitle != null
            boolean albumPlayProgramTitleJavaLangObjectNull = false;



            albumPlayJavaLangObjectNull = (albumPlay) != (null);
            if (albumPlayJavaLangObjectNull) {


                albumPlayProgramTitle = albumPlay.getProgramTitle();
                albumPlayProgramTitleJavaLangObjectNull = (albumPlayProgramTitle) != (null);
                if (albumPlayProgramTitleJavaLangObjectNull) {




                    albumPlayProgramTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private androidx.databinding.InverseBindingListener tvStartTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the text of tvStartTime back into currentPlayTime. A null view model or a null
        // LiveData leaves the value unchanged.
        @Override
        public void onChange() {
            // Inverse of albumPlay.currentPlayTime
            //         is albumPlay.currentPlayTime.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStartTime);
            // localize variables for thread safety
            // albumPlay
            cn.garvetro.activitys.dragonflyalbum.viewmodel.DragonflyPlayDetailViewModel albumPlay = mAlbumPlay;
            // albumPlay.currentPlayTime
            androidx.lifecycle.MutableLiveData<java.lang.String> albumPlayCurrentPlayTime = null;
            // albumPlay != null
            boolean albumPlayJavaLangObjectNull = false;
            // albumPlay.currentPlayTime != null
            boolean albumPlayCurrentPlayTimeJavaLangObjectNull = false;



            albumPlayJavaLangObjectNull = (albumPlay) != (null);
            if (albumPlayJavaLangObjectNull) {


                albumPlayCurrentPlayTime = albumPlay.getCurrentPlayTime();
                albumPlayCurrentPlayTimeJavaLangObjectNull = (albumPlayCurrentPlayTime) != (null);
                if (albumPlayCurrentPlayTimeJavaLangObjectNull) {




                    albumPlayCurrentPlayTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    
    /**
     * Bits 0x1, 0x2 and 0x4 are the three observed LiveData, 0x8 is a new view model and 0x10 is
     * first-time setup. The starting value of -1L has every bit set, so bindings count as pending
     * until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root RelativeLayout of the layout, taken from bindings[0].
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Click listener for imgCollect, built with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click listener for imgPlayer, built with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityDragonflyAlbumPlayDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree into a 39-slot array, one slot for each index from 0 to 38.
        // Slots are assigned from sViewsWithIds plus the bound views at 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityDragonflyAlbumPlayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields. It matches the registration slots 0, 1 and
        // 2 that executeBindings uses for the three LiveData.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (com.android.baseLib.view.ScrollChangedScrollView) bindings[34]
            , (cn.garvetro.view.SeekBarAndText) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            );
        // These eight views fill slots 0 to 7 and are not listed in sViewsWithIds. Their tags are
        // cleared once mapBindings has placed them.
        this.imgCollect.setTag(null);
        this.imgPlayer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlTitle.setTag(null);
        this.titleTextAnim.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvProgramName.setTag(null);
        this.tvStartTime.setTag(null);
        // Links this binding to the root view, so the root can be used later to find this binding.
        setRootTag(root);
        // listeners
        mCallback2 = new cn.garvetro.generated.callback.OnClickListener(this, 1);
        mCallback3 = new cn.garvetro.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x10 set. The first executeBindings therefore installs every listener
        // and reads every value, even before a view model is given.
        invalidateAll();
    }

    /**
     * Overwrites the mask rather than OR-ing into it. Bit 0x10 is inside every group mask that
     * executeBindings tests (0x1f, 0x19, 0x18, 0x1a, 0x1c), so a full refresh follows. For
     * example, 0x10 & 0x19 = 0x10, which is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set. The mask is read under the same lock that the
     * setters use.
     */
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
     * Accepts only variable id 9, the id that setAlbumPlay also announces. For any other id it
     * returns false so the caller knows the variable was not taken. An object of the wrong type
     * for id 9 throws a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setAlbumPlay((cn.garvetro.activitys.dragonflyalbum.viewmodel.DragonflyPlayDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x8. Because 0x8 falls inside the 0x19, 0x18, 0x1a
     * and 0x1c masks, the next pass reads the title, cover, duration and play time again from the
     * new object. A null view model is allowed and clears those views to null values.
     */
    @Override
    public void setAlbumPlay(@Nullable cn.garvetro.activitys.dragonflyalbum.viewmodel.DragonflyPlayDetailViewModel AlbumPlay) {
        this.mAlbumPlay = AlbumPlay;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for programTitle, 1 for
     * currentPlayDuration and 2 for currentPlayTime. A true result means the binding became dirty.
     * Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumPlayProgramTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAlbumPlayCurrentPlayDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAlbumPlayCurrentPlayTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It sets bit 0x1, which reaches titleTextAnim and
     * tvProgramName through the 0x19 test.
     */
    private boolean onChangeAlbumPlayProgramTitle(androidx.lifecycle.MutableLiveData<java.lang.String> AlbumPlayProgramTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which refreshes tvEndTime through the 0x1a test.
     */
    private boolean onChangeAlbumPlayCurrentPlayDuration(androidx.lifecycle.MutableLiveData<java.lang.String> AlbumPlayCurrentPlayDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which refreshes tvStartTime through the 0x1c test.
     */
    private boolean onChangeAlbumPlayCurrentPlayTime(androidx.lifecycle.MutableLiveData<java.lang.String> AlbumPlayCurrentPlayTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and clears it in one locked step. A change that arrives while the pass
        // runs therefore sets a fresh bit for the next pass instead of being lost when the mask is
        // cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAlbumPlayProgramTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAlbumPlayCurrentPlayDuration = null;
        cn.garvetro.activitys.dragonflyalbum.viewmodel.DragonflyPlayDetailViewModel albumPlay = mAlbumPlay;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAlbumPlayCurrentPlayTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> albumPlayCurrentPlayTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> albumPlayCurrentPlayDuration = null;
        java.lang.String albumPlayAlbumCover = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> albumPlayProgramTitle = null;

        // 0x1f covers all five bits. This first stage only reads values, and the views are written
        // further down.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Entered for a program title change (0x1), a new view model (0x8) or first-time setup
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (albumPlay != null) {
                        // read albumPlay.programTitle
                        albumPlayProgramTitle = albumPlay.getProgramTitle();
                    }
                    // Points observation slot 0 at the current programTitle LiveData. After a view
                    // model swap the new LiveData is watched in place of the old one. A null
                    // argument leaves slot 0 unobserved.
                    updateLiveDataRegistration(0, albumPlayProgramTitle);


                    if (albumPlayProgramTitle != null) {
                        // read albumPlay.programTitle.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxAlbumPlayProgramTitle = albumPlayProgramTitle.getValue();
                    }
            }
            // albumCover comes from a plain getter and is not observed. It is read again only when
            // bit 0x8 or 0x10 is set.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (albumPlay != null) {
                        // read albumPlay.albumCover
                        albumPlayAlbumCover = albumPlay.getAlbumCover();
                    }
            }
            // 0x1a is the duration bit plus the view-model and setup bits. Slot 1 is pointed at
            // the current duration LiveData in the same way as slot 0.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (albumPlay != null) {
                        // read albumPlay.currentPlayDuration
                        albumPlayCurrentPlayDuration = albumPlay.getCurrentPlayDuration();
                    }
                    updateLiveDataRegistration(1, albumPlayCurrentPlayDuration);


                    if (albumPlayCurrentPlayDuration != null) {
                        // read albumPlay.currentPlayDuration.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxAlbumPlayCurrentPlayDuration = albumPlayCurrentPlayDuration.getValue();
                    }
            }
            // 0x1c is the play-time bit plus the view-model and setup bits, and it pairs with
            // observation slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (albumPlay != null) {
                        // read albumPlay.currentPlayTime
                        albumPlayCurrentPlayTime = albumPlay.getCurrentPlayTime();
                    }
                    updateLiveDataRegistration(2, albumPlayCurrentPlayTime);


                    if (albumPlayCurrentPlayTime != null) {
                        // read albumPlay.currentPlayTime.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxAlbumPlayCurrentPlayTime = albumPlayCurrentPlayTime.getValue();
                    }
            }
        }
        // Listeners and text watchers are installed only during first-time setup. Later passes
        // leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imgCollect.setOnClickListener(mCallback2);
            this.imgPlayer.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleTextAnim, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleTextAnimandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEndTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEndTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProgramName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvProgramNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStartTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStartTimeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Sets the header's blurred background from the cover string, which is null when there
            // is no view model.
            cn.garvetro.binds.BindingAttributeUtilsKt.imageBlur(this.rlTitle, (java.lang.String)albumPlayAlbumCover);
        }
        // Both title views show the same programTitle value.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextAnim, androidxDatabindingViewDataBindingSafeUnboxAlbumPlayProgramTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgramName, androidxDatabindingViewDataBindingSafeUnboxAlbumPlayProgramTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, androidxDatabindingViewDataBindingSafeUnboxAlbumPlayCurrentPlayDuration);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, androidxDatabindingViewDataBindingSafeUnboxAlbumPlayCurrentPlayTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // albumPlay
        cn.garvetro.activitys.dragonflyalbum.viewmodel.DragonflyPlayDetailViewModel albumPlay = mAlbumPlay;
        // albumPlay != null
        boolean albumPlayJavaLangObjectNull = false;



        switch(sourceId) {
            // Source id 1 comes from mCallback2 on imgCollect and toggles the collection state. If
            // no view model is set, the click does nothing.
            case 1: {
                albumPlayJavaLangObjectNull = (albumPlay) != (null);
                if (albumPlayJavaLangObjectNull) {


                    albumPlay.switchCollection();
                }
                break;
            }
            // Source id 2 comes from mCallback3 on imgPlayer and toggles play and pause. Unknown
            // ids fall through with no effect.
            case 2: {
                albumPlayJavaLangObjectNull = (albumPlay) != (null);
                if (albumPlayJavaLangObjectNull) {


                    albumPlay.switchPlayPause();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): albumPlay.programTitle
        flag 1 (0x2L): albumPlay.currentPlayDuration
        flag 2 (0x4L): albumPlay.currentPlayTime
        flag 3 (0x8L): albumPlay
        flag 4 (0x10L): null
    flag mapping end*/
}
