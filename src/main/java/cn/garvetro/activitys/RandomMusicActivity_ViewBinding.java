/*
 * Binds the views of RandomMusicActivity's layout into the activity's fields and sends clicks from
 * eight views to the activity's single onViewClicked method. The constructor looks up each view by
 * id from the given root view. Any missing id, or a view of the wrong type, throws at bind time
 * rather than leaving a null field. unbind reverses the binding: it clears the activity's fields,
 * detaches every click listener and drops its own references. It may run only once per binding.
 */
package cn.garvetro.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.garvetro.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class RandomMusicActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound/unbound marker: unbind sets it to null, and a second unbind then fails
     * on the null check.
     */
    private RandomMusicActivity target;

    /**
     * The eight click-target views are kept only so unbind can detach their listeners later.
     */
    private View viewImgPlayer;

    private View viewYlModulation;

    private View viewImgLastVoice;

    private View viewImgNextVoice;

    private View viewLlClock;

    private View viewLlLike;

    private View viewLlProgram;

    private View viewImgExit;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set, or every required lookup fails.
     */
    public RandomMusicActivity_ViewBinding(RandomMusicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RandomMusicActivity_ViewBinding(final RandomMusicActivity target, View source) {
        this.target = target;

        target.bgImg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'bgImg'", ImageView.class);
        // img_player is both a field and a click target. The description names both, so a
        // missing-id error mentions both uses.
        View view = Utils.findRequiredView(source, R.id.img_player, "field 'playerImage' and method 'onViewClicked'");
        target.playerImage = Utils.castView(view, R.id.img_player, "field 'playerImage'", ImageView.class);
        viewImgPlayer = view;
        // The debouncing listener drops rapid repeated taps, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners call the same method, so onViewClicked must tell the views
                // apart by v's id.
                target.onViewClicked(v);
            }
        });
        target.coverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'", RoundedImageView.class);
        target.musicNametText = Utils.findRequiredViewAsType(source, R.id.music_name, "field 'musicNametText'", TextView.class);
        target.authorName = Utils.findRequiredViewAsType(source, R.id.autor_name, "field 'authorName'", TextView.class);
        target.currentTimeText = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'currentTimeText'", TextView.class);
        target.durationTimeText = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'durationTimeText'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'progressBar'", SeekBar.class);
        target.tvClockTime = Utils.findRequiredViewAsType(source, R.id.tv_clock_time, "field 'tvClockTime'", TextView.class);
        target.tvLikeImg = Utils.findRequiredViewAsType(source, R.id.is_like_img, "field 'tvLikeImg'", ImageView.class);
        // This id and the following six are bound only for clicks; the activity gets no field for
        // them.
        view = Utils.findRequiredView(source, R.id.yl_modulation, "method 'onViewClicked'");
        viewYlModulation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_last_voice, "method 'onViewClicked'");
        viewImgLastVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_next_voice, "method 'onViewClicked'");
        viewImgNextVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_clock, "method 'onViewClicked'");
        viewLlClock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_like, "method 'onViewClicked'");
        viewLlLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_program, "method 'onViewClicked'");
        viewLlProgram = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_exit, "method 'onViewClicked'");
        viewImgExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RandomMusicActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on the
        // already-nulled view references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are null, so activity code that runs after
        // unbind must not touch them.
        target.bgImg = null;
        target.playerImage = null;
        target.coverImg = null;
        target.musicNametText = null;
        target.authorName = null;
        target.currentTimeText = null;
        target.durationTimeText = null;
        target.progressBar = null;
        target.tvClockTime = null;
        target.tvLikeImg = null;

        // Removing the listeners breaks the link from each view to the anonymous listener, which
        // holds the activity as target.
        viewImgPlayer.setOnClickListener(null);
        viewImgPlayer = null;
        viewYlModulation.setOnClickListener(null);
        viewYlModulation = null;
        viewImgLastVoice.setOnClickListener(null);
        viewImgLastVoice = null;
        viewImgNextVoice.setOnClickListener(null);
        viewImgNextVoice = null;
        viewLlClock.setOnClickListener(null);
        viewLlClock = null;
        viewLlLike.setOnClickListener(null);
        viewLlLike = null;
        viewLlProgram.setOnClickListener(null);
        viewLlProgram = null;
        viewImgExit.setOnClickListener(null);
        viewImgExit = null;
    }
}
