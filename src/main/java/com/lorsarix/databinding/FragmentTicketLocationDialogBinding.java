/*
 * Declares the view fields and the isEditable variable for the ticket location dialog layout,
 * which holds a toolbar, a map view and a constrained container. Concrete subclasses implement
 * setIsEditable. The static inflate and bind methods create or attach an instance for
 * R.layout.fragment_ticket_location_dialog through the data binding runtime, using the default
 * component when none is given.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.R;

public abstract class FragmentTicketLocationDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.core.utils.widget.ConstraintCustom ticketLocationConstraint;
    @NonNull
    public final com.google.android.gms.maps.MapView ticketLocationMapView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar ticketLocationToolbar;
    // variables
    @Nullable
    protected java.lang.Boolean mIsEditable;

    /**
     * Receives views that the subclass has already resolved and keeps them as final public fields,
     * so callers reach them directly without looking them up.
     */
    public FragmentTicketLocationDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.core.utils.widget.ConstraintCustom ticketLocationConstraint
        , com.google.android.gms.maps.MapView ticketLocationMapView
        , androidx.appcompat.widget.Toolbar ticketLocationToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketLocationConstraint = ticketLocationConstraint;
        this.ticketLocationMapView = ticketLocationMapView;
        this.ticketLocationToolbar = ticketLocationToolbar;
    }
    /**
     * Each implementation decides whether a new value triggers a rebind; getIsEditable returns
     * whatever was stored last, null until the setter runs.
     */
    public abstract void setIsEditable(@Nullable java.lang.Boolean IsEditable);
    @Nullable
    public java.lang.Boolean getIsEditable() {
        return mIsEditable;
    }
    @NonNull
    public static FragmentTicketLocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component on to the four-argument form; when
        // attachToRoot is true, the inflated root is added to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketLocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentTicketLocationDialogBinding>inflateInternal(inflater, R.layout.fragment_ticket_location_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTicketLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no layout parameters from a parent are
        // applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketLocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentTicketLocationDialogBinding>inflateInternal(inflater, R.layout.fragment_ticket_location_dialog, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTicketLocationDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketLocationDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works on a view that is already inflated; the cast assumes that view came from the
        // dialog layout.
        return (FragmentTicketLocationDialogBinding)bind(bindingComponent, view, R.layout.fragment_ticket_location_dialog);
    }
}
