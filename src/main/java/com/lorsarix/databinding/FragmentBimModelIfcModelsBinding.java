/*
 * Declares the binding for R.layout.fragment_bim_model_ifc_models: a button, a recycler, a toolbar
 * and two included empty-status layouts, each included layout exposed as its own
 * LayoutEmptyStatusSmallBinding rather than a plain view. Four nullable Boolean bindable values
 * (loading, select-all, empty list and empty search) are stored here, assigned through abstract
 * setters and read back by plain getters. Static factories inflate the layout or bind an existing
 * view, and the ones without a component argument forward to their deprecated counterparts with
 * DataBindingUtil's default component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ButtonCustom;
import com.lorsarix.R;

public abstract class FragmentBimModelIfcModelsBinding extends ViewDataBinding {
    @NonNull
    public final ButtonCustom bimIfcModelButton;
    @NonNull
    public final RecyclerView bimIfcModelRecyclerView;
    /**
     * Two separate instances of the same included-layout binding; each gives access to its own
     * views and variables, so one can be changed without touching the other.
     */
    @NonNull
    public final LayoutEmptyStatusSmallBinding filterSavedEmptyLayout;
    @NonNull
    public final LayoutEmptyStatusSmallBinding filterSavedEmptySearchLayout;
    @NonNull
    public final Toolbar modelIfcModelsToolbar;
    /**
     * Boxed Booleans: each field starts null and stays null until its setter runs, and the getters
     * return that null as is.
     */
    @Bindable
    protected Boolean mLoading;
    @Bindable
    protected Boolean mSelectAll;
    @Bindable
    protected Boolean mEmptyList;
    @Bindable
    protected Boolean mEmptySearch;

    /**
     * Stores the views and included bindings already resolved from the layout; _bindingComponent
     * and _localFieldCount go straight to ViewDataBinding.
     */
    public FragmentBimModelIfcModelsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ButtonCustom bimIfcModelButton,
        RecyclerView bimIfcModelRecyclerView, LayoutEmptyStatusSmallBinding filterSavedEmptyLayout,
        LayoutEmptyStatusSmallBinding filterSavedEmptySearchLayout, Toolbar modelIfcModelsToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bimIfcModelButton = bimIfcModelButton;
        this.bimIfcModelRecyclerView = bimIfcModelRecyclerView;
        this.filterSavedEmptyLayout = filterSavedEmptyLayout;
        this.filterSavedEmptySearchLayout = filterSavedEmptySearchLayout;
        this.modelIfcModelsToolbar = modelIfcModelsToolbar;
    }

    public abstract void setLoading(@Nullable Boolean Loading);

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setSelectAll(@Nullable Boolean SelectAll);

    @Nullable
    public Boolean getSelectAll() {
        return mSelectAll;
    }

    public abstract void setEmptyList(@Nullable Boolean EmptyList);

    @Nullable
    public Boolean getEmptyList() {
        return mEmptyList;
    }

    public abstract void setEmptySearch(@Nullable Boolean EmptySearch);

    @Nullable
    public Boolean getEmptySearch() {
        return mEmptySearch;
    }

    @NonNull
    public static FragmentBimModelIfcModelsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated tree is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBimModelIfcModelsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBimModelIfcModelsBinding>inflateInternal(inflater, R.layout.fragment_bim_model_ifc_models, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBimModelIfcModelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBimModelIfcModelsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns the tree unattached.
        return ViewDataBinding.<FragmentBimModelIfcModelsBinding>inflateInternal(inflater, R.layout.fragment_bim_model_ifc_models, null, false, component);
    }

    @NonNull
    public static FragmentBimModelIfcModelsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBimModelIfcModelsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns a ViewDataBinding for this layout id, hence the cast.
        return (FragmentBimModelIfcModelsBinding)bind(component, view, R.layout.fragment_bim_model_ifc_models);
    }
}
