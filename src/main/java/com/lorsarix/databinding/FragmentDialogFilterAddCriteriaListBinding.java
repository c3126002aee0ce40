/*
 * Declares the views and three bindable values (empty-search flag, loading flag and title) for the
 * add-criteria list dialog layout, plus static factories that inflate it or bind an existing view.
 * Factories without a component pass DataBindingUtil's default one to the overload that takes it.
 * That overload asks ViewDataBinding for the binding of fragment_dialog_filter_add_criteria_list.
 * The constructor stores each view once; the setters are left to a subclass, and each getter
 * returns its field.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lorsarix.R;

public abstract class FragmentDialogFilterAddCriteriaListBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds the binding of an included layout rather than a plain view, so that layout's own views
     * are reached through it.
     */
    @NonNull
    public final LayoutEmptyStatusSmallBinding filterCriteriaListEmptySearchLayout;
    @NonNull
    public final android.widget.ProgressBar filterCriteriaListProgressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filterCriteriaListRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar filterCriteriaListToolbar;
    /**
     * Boxed Boolean, so the value can be null as well as true or false.
     */
    @Bindable
    protected Boolean mEmptySearch;
    /**
     * Also a boxed Boolean, with null as a third possible value.
     */
    @Bindable
    protected Boolean mLoading;
    /**
     * Bindable, so a subclass setter can notify observers of the title id.
     */
    @Bindable
    protected String mTitle;
    public FragmentDialogFilterAddCriteriaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutEmptyStatusSmallBinding filterCriteriaListEmptySearchLayout,
        android.widget.ProgressBar filterCriteriaListProgressBar,
        androidx.recyclerview.widget.RecyclerView filterCriteriaListRecyclerView,
        androidx.appcompat.widget.Toolbar filterCriteriaListToolbar) {
        // The parent records the component, root and observed-field count before the four
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterCriteriaListEmptySearchLayout = filterCriteriaListEmptySearchLayout;
        this.filterCriteriaListProgressBar = filterCriteriaListProgressBar;
        this.filterCriteriaListRecyclerView = filterCriteriaListRecyclerView;
        this.filterCriteriaListToolbar = filterCriteriaListToolbar;
    }
    /**
     * Implemented by a subclass, which is expected to store the value and schedule a rebind.
     */
    public abstract void setEmptySearch(@Nullable Boolean EmptySearch);
    @Nullable
    public Boolean getEmptySearch() {
        return mEmptySearch;
    }
    public abstract void setLoading(@Nullable Boolean Loading);
    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static FragmentDialogFilterAddCriteriaListBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component; the overload it calls inflates with no parent and
        // without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogFilterAddCriteriaListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout joins root. Otherwise root, if present, only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogFilterAddCriteriaListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id picks the binding that ViewDataBinding returns, and the generic type fixes
        // the static return type.
        return androidx.databinding.ViewDataBinding.<FragmentDialogFilterAddCriteriaListBinding>inflateInternal(inflater, R.layout.fragment_dialog_filter_add_criteria_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentDialogFilterAddCriteriaListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root view is not attached anywhere.
        return androidx.databinding.ViewDataBinding.<FragmentDialogFilterAddCriteriaListBinding>inflateInternal(inflater, R.layout.fragment_dialog_filter_add_criteria_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentDialogFilterAddCriteriaListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogFilterAddCriteriaListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // ViewDataBinding creates the binding for the view and layout id, and the result is cast
        // to this type.
        return (FragmentDialogFilterAddCriteriaListBinding)androidx.databinding.ViewDataBinding.<FragmentDialogFilterAddCriteriaListBinding>bind(bindingComponent, view, R.layout.fragment_dialog_filter_add_criteria_list);
    }
}
