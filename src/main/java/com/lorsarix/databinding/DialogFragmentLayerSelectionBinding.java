/*
 * Declares the view references and bindable state of the layer selection dialog and leaves the
 * setters abstract, so a subclass decides which views each value updates. The constructor only
 * stores views that the subclass has already located in the inflated layout. The getters return
 * whatever the last setter stored, with no default. The static inflate and bind methods create an
 * instance for the dialog_fragment_layer_selection layout, and the forms without a component
 * argument pass DataBindingUtil's default component.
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

import com.core.dto.info.LayerInfo;
import com.core.dto.info.ProjectInfo;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.R;

public abstract class DialogFragmentLayerSelectionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView layerSelectionRecyclerView;
    @NonNull
    public final Toolbar layerSelectionToolbar;
    @NonNull
    public final ConstraintCustom selectLayerProjectInfo;
    @NonNull
    public final TextViewCustom selectLayerProjectInfoCompanyName;
    @NonNull
    public final TextViewCustom selectLayerProjectInfoProjectName;
    /**
     * This is the binding of an included layout, not a plain view; the subclass forwards values to
     * it and runs its bindings.
     */
    @NonNull
    public final LayoutItemLayerSelectionBinding selectShowAllTickets;
    /**
     * The fields are protected so that subclass setters can write them directly before scheduling
     * a rebind; each stays null until its setter runs.
     */
    @Bindable
    protected BaseStatus mStatus;
    @Bindable
    protected LayerInfo mTickets;
    @Bindable
    protected ProjectInfo mInfo;
    /**
     * These boxed flags may be null; the implementation unboxes a null as false.
     */
    @Bindable
    protected Boolean mSearchMode;
    @Bindable
    protected Boolean mIsTicketsView;
    @Bindable
    protected Boolean mAllTickets;

    public DialogFragmentLayerSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView layerSelectionRecyclerView, Toolbar layerSelectionToolbar
        , ConstraintCustom selectLayerProjectInfo, TextViewCustom selectLayerProjectInfoCompanyName
        , TextViewCustom selectLayerProjectInfoProjectName, LayoutItemLayerSelectionBinding selectShowAllTickets
    ) {
        // _localFieldCount sizes the table of observed fields that the base class tracks for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.layerSelectionRecyclerView = layerSelectionRecyclerView;
        this.layerSelectionToolbar = layerSelectionToolbar;
        this.selectLayerProjectInfo = selectLayerProjectInfo;
        this.selectLayerProjectInfoCompanyName = selectLayerProjectInfoCompanyName;
        this.selectLayerProjectInfoProjectName = selectLayerProjectInfoProjectName;
        this.selectShowAllTickets = selectShowAllTickets;
    }

    /**
     * Each setter is abstract here; the matching getter below only reads back the stored field.
     */
    public abstract void setStatus(@Nullable BaseStatus Status);

    @Nullable
    public BaseStatus getStatus() {
        return mStatus;
    }

    public abstract void setTickets(@Nullable LayerInfo Tickets);

    @Nullable
    public LayerInfo getTickets() {
        return mTickets;
    }

    public abstract void setInfo(@Nullable ProjectInfo Info);

    @Nullable
    public ProjectInfo getInfo() {
        return mInfo;
    }

    public abstract void setSearchMode(@Nullable Boolean SearchMode);

    @Nullable
    public Boolean getSearchMode() {
        return mSearchMode;
    }

    public abstract void setIsTicketsView(@Nullable Boolean IsTicketsView);

    @Nullable
    public Boolean getIsTicketsView() {
        return mIsTicketsView;
    }

    public abstract void setAllTickets(@Nullable Boolean AllTickets);

    @Nullable
    public Boolean getAllTickets() {
        return mAllTickets;
    }

    @NonNull
    public static DialogFragmentLayerSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when given, supplies layout parameters, and attachToRoot decides whether the
        // inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentLayerSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated form accepts a component typed as Object and passes it straight to
        // inflateInternal, together with this class's layout id.
        return (DialogFragmentLayerSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_layer_selection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFragmentLayerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentLayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, so the inflated view is returned without
        // being attached to anything.
        return (DialogFragmentLayerSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_layer_selection, null, false, bindingComponent);
    }

    @NonNull
    public static DialogFragmentLayerSelectionBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentLayerSelectionBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id passed along lets the library check that the view came from
        // dialog_fragment_layer_selection.
        return (DialogFragmentLayerSelectionBinding)bind(bindingComponent, view, R.layout.dialog_fragment_layer_selection);
    }
}
