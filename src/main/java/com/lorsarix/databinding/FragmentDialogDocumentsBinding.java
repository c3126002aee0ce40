/*
 * Declares the view references and the bindable UI state for the documents dialog layout, plus
 * static factories that inflate that layout or attach to an existing view. Each factory without a
 * binding component fills in DataBindingUtil's default component and forwards to the overload that
 * takes one. That overload hands the layout id to ViewDataBinding, which returns the binding for
 * that layout. The constructor only stores the views it receives; a subclass supplies setState and
 * the binding logic.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lorsarix.R;
import com.allaNor.ui.documents.dto.DocumentsUIState;

public abstract class FragmentDialogDocumentsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Every view is required and assigned once by the constructor; the subclass supplies each one
     * from its slot array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout documentsListConstraint;
    @NonNull
    public final com.core.utils.widget.EmptyPageView documentsListEmptyLayout;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton documentsListFabButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar documentsTicketToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDocuments;
    /**
     * Bindable, so notifyPropertyChanged with the state id reaches observers. setState in the
     * subclass assigns it.
     */
    @Bindable
    protected DocumentsUIState mState;
    public FragmentDialogDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout documentsListConstraint,
        com.core.utils.widget.EmptyPageView documentsListEmptyLayout,
        com.google.android.material.floatingactionbutton.FloatingActionButton documentsListFabButton,
        androidx.appcompat.widget.Toolbar documentsTicketToolbar,
        androidx.recyclerview.widget.RecyclerView rvDocuments) {
        // The parent records the component, root and observed-field count before the view
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.documentsListConstraint = documentsListConstraint;
        this.documentsListEmptyLayout = documentsListEmptyLayout;
        this.documentsListFabButton = documentsListFabButton;
        this.documentsTicketToolbar = documentsTicketToolbar;
        this.rvDocuments = rvDocuments;
    }
    public abstract void setState(@Nullable DocumentsUIState State);
    /**
     * Returns the state last assigned, or null if none has been assigned.
     */
    @Nullable
    public DocumentsUIState getState() {
        return mState;
    }
    @NonNull
    public static FragmentDialogDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component; the overload it calls then inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogDocumentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new layout is added to root. With false, root, when given,
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogDocumentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects which binding ViewDataBinding builds, and the generic type fixes
        // the return type.
        return androidx.databinding.ViewDataBinding.<FragmentDialogDocumentsBinding>inflateInternal(inflater, R.layout.fragment_dialog_documents, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentDialogDocumentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false return the inflated layout detached from any view
        // group.
        return androidx.databinding.ViewDataBinding.<FragmentDialogDocumentsBinding>inflateInternal(inflater, R.layout.fragment_dialog_documents, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentDialogDocumentsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogDocumentsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // ViewDataBinding creates the binding for the given layout id, and the result is cast to
        // this type.
        return (FragmentDialogDocumentsBinding)androidx.databinding.ViewDataBinding.<FragmentDialogDocumentsBinding>bind(bindingComponent, view, R.layout.fragment_dialog_documents);
    }
}
