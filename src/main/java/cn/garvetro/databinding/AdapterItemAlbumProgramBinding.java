/*
 * Holds the view references and the bindable Program for an album program row, which has title,
 * time and download views. Static factories either inflate adapter_item_album_program or attach to
 * a view already built from it. The subclass implements setProgram and decides how mProgram
 * reaches the views; getProgram only returns the last stored value. Factory overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package cn.garvetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garvetro.R;
import cn.garvetro.model.Program;

public abstract class AdapterItemAlbumProgramBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgDownloadSuccess;
    @NonNull
    public final ImageView imgTime;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvItemNumber;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written only through the subclass's setProgram, and null until a program is set.
     */
    @Bindable
    protected Program mProgram;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * views are stored as given.
     */
    protected AdapterItemAlbumProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgDownloadSuccess, ImageView imgTime, ProgressBar progressBar, TextView tvDownload,
        TextView tvItemNumber, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDownloadSuccess = imgDownloadSuccess;
        this.imgTime = imgTime;
        this.progressBar = progressBar;
        this.tvDownload = tvDownload;
        this.tvItemNumber = tvItemNumber;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setProgram(@Nullable Program program);

    @Nullable
    public Program getProgram() {
        return mProgram;
    }

    @NonNull
    public static AdapterItemAlbumProgramBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterItemAlbumProgramBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates adapter_item_album_program. If root is given, attachToRoot decides whether the
        // new view is added to it. Returns the binding, not the view.
        return ViewDataBinding.<AdapterItemAlbumProgramBinding>inflateInternal(inflater, R.layout.adapter_item_album_program, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterItemAlbumProgramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterItemAlbumProgramBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and unattached, so no parent layout parameters are applied.
        return ViewDataBinding.<AdapterItemAlbumProgramBinding>inflateInternal(inflater, R.layout.adapter_item_album_program, null, false, component);
    }

    public static AdapterItemAlbumProgramBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterItemAlbumProgramBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from adapter_item_album_program.
        return (AdapterItemAlbumProgramBinding)bind(component, view, R.layout.adapter_item_album_program);
    }
}
