/*
 * Declares the binding for adapter_item_new_search_history_img_zk. It exposes no view fields, only
 * the bindable NewHistoryBean, plus static factories that inflate the layout or bind to an
 * existing view. The subclass implements setHistory and applies the bean to the layout. getHistory
 * returns the stored bean, or null before one is set. Overloads without a component use
 * DataBindingUtil's default one.
 */
package cn.garvetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garvetro.R;
import cn.garvetro.model.NewHistoryBean;

public abstract class AdapterItemNewSearchHistoryImgZkBinding extends ViewDataBinding {
    @Bindable
    protected NewHistoryBean mHistory;

    protected AdapterItemNewSearchHistoryImgZkBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        // No view references are passed; the base class gets only the component, the root and the
        // observed field count.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHistory(@Nullable NewHistoryBean history);

    @Nullable
    public NewHistoryBean getHistory() {
        return mHistory;
    }

    @NonNull
    public static AdapterItemNewSearchHistoryImgZkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterItemNewSearchHistoryImgZkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is given, attachToRoot decides whether the inflated view is added to it.
        return ViewDataBinding.<AdapterItemNewSearchHistoryImgZkBinding>inflateInternal(inflater, R.layout.adapter_item_new_search_history_img_zk, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterItemNewSearchHistoryImgZkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterItemNewSearchHistoryImgZkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and unattached.
        return ViewDataBinding.<AdapterItemNewSearchHistoryImgZkBinding>inflateInternal(inflater, R.layout.adapter_item_new_search_history_img_zk, null, false, component);
    }

    public static AdapterItemNewSearchHistoryImgZkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterItemNewSearchHistoryImgZkBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from adapter_item_new_search_history_img_zk.
        return (AdapterItemNewSearchHistoryImgZkBinding)bind(component, view, R.layout.adapter_item_new_search_history_img_zk);
    }
}
