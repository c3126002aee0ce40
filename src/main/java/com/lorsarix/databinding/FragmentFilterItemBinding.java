/*
 * Declares the typed view holder for the filter list layout, exposing its recycler view as a final
 * field plus a nullable loading flag whose setter the subclass implements. inflate builds a new
 * tree from R.layout.fragment_filter_item, optionally under a parent. bind wraps a view already
 * inflated from that layout. The overloads without a component pass DataBindingUtil's default one.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsarix.R;

@SuppressWarnings("unchecked")
public abstract class FragmentFilterItemBinding extends ViewDataBinding {

    /**
     * Only the list is public here; the subclass keeps the progress bar that the loading flag
     * controls.
     */
    @NonNull
    public final RecyclerView filterRecyclerView;

    @Bindable
    protected Boolean mLoading;
    public FragmentFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView filterRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterRecyclerView = filterRecyclerView;
    }
    /**
     * The subclass stores the value and schedules a rebind, and getLoading returns that raw value,
     * so null stays null.
     */
    public abstract void setLoading(@Nullable Boolean loading);
    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }
    @NonNull
    public static FragmentFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here must match the one in bind for both paths to produce the same
        // binding type.
        return ViewDataBinding.<FragmentFilterItemBinding>inflateInternal(inflater, R.layout.fragment_filter_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned tree is detached and the caller must add it to a
        // container.
        return ViewDataBinding.<FragmentFilterItemBinding>inflateInternal(inflater, R.layout.fragment_filter_item, null, false, component);
    }
    @NonNull
    public static FragmentFilterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFilterItemBinding)bind(component, view, R.layout.fragment_filter_item);
    }
}
