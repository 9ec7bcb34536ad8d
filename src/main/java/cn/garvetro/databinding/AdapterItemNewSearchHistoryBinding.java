/*
 * Holds the one TextView of a search history item and the bindable NewHistoryBean it shows. Static
 * factories either inflate adapter_item_new_search_history or bind to a view built from it. The
 * subclass implements setHistory, storing the bean in mHistory and updating tagTitle. getHistory
 * returns that stored bean, or null before any set.
 */
package cn.garvetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garvetro.R;
import cn.garvetro.model.NewHistoryBean;

public abstract class AdapterItemNewSearchHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tagTitle;
    /**
     * Written only through the subclass's setHistory.
     */
    @Bindable
    protected NewHistoryBean mHistory;

    protected AdapterItemNewSearchHistoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tagTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagTitle = tagTitle;
    }

    public abstract void setHistory(@Nullable NewHistoryBean history);

    @Nullable
    public NewHistoryBean getHistory() {
        return mHistory;
    }

    @NonNull
    public static AdapterItemNewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterItemNewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates adapter_item_new_search_history. If root is given, attachToRoot decides whether
        // the new view is added to it.
        return ViewDataBinding.<AdapterItemNewSearchHistoryBinding>inflateInternal(inflater, R.layout.adapter_item_new_search_history, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterItemNewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterItemNewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and unattached.
        return ViewDataBinding.<AdapterItemNewSearchHistoryBinding>inflateInternal(inflater, R.layout.adapter_item_new_search_history, null, false, component);
    }

    public static AdapterItemNewSearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterItemNewSearchHistoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from adapter_item_new_search_history.
        return (AdapterItemNewSearchHistoryBinding)bind(component, view, R.layout.adapter_item_new_search_history);
    }
}
