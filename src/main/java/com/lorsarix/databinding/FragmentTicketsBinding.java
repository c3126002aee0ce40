/*
 * Declares the views and six variables of the tickets screen layout. The layout combines a sliding
 * pane, a map container, a ticket container, a pager, a toolbar, bottom navigation and three
 * included layouts exposed as their own binding objects. A concrete subclass resolves every view,
 * passes it to the constructor and implements the six abstract setters; each getter only returns
 * the field its setter stores. The static inflate and bind methods work like those of the other
 * bindings here, for R.layout.fragment_tickets.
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

public abstract class FragmentTicketsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView fragmentTicketsBottomNavigation;
    /**
     * Included layouts appear as nested binding objects rather than plain views, so their own
     * views and variables are reached through this field and the similar fields below.
     */
    @NonNull
    public final com.lorsarix.databinding.LayoutSelectedLayerBinding fragmentTicketsComposeView;
    @NonNull
    public final com.lorsarix.databinding.LayoutContentMainFilterBinding fragmentTicketsFilterLayout;
    @NonNull
    public final android.widget.FrameLayout fragmentTicketsMapContainer;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 fragmentTicketsPager;
    @NonNull
    public final android.widget.FrameLayout fragmentTicketsTicketContainer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar fragmentTicketsToolbar;
    @NonNull
    public final com.lorsarix.databinding.LayoutMapSeparatorListBinding mapSeparator;
    @NonNull
    public final com.core.utils.widget.ConstraintCustom ticketListConstraint;
    @NonNull
    public final com.core.utils.widget.SlidingPaneLayoutCustom ticketsSlidingPanel;
    // variables
    @Nullable
    protected java.lang.Boolean mSearchMode;
    @Nullable
    protected java.lang.String mLayer;
    @Nullable
    protected java.lang.Boolean mHasLayer;
    @Nullable
    protected com.allaNor.tickets.dto.FilterInfo mFilter;
    @Nullable
    protected java.lang.Boolean mShowLayerSelector;
    @Nullable
    protected java.lang.Boolean mOpen;

    /**
     * The parameters follow the alphabetical order of the field names, and the subclass must pass
     * them in exactly that order. Several share a type: swapping the two FrameLayout arguments,
     * map container before ticket container, would still compile but attach each field to the
     * wrong view.
     */
    public FragmentTicketsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView fragmentTicketsBottomNavigation
        , com.lorsarix.databinding.LayoutSelectedLayerBinding fragmentTicketsComposeView
        , com.lorsarix.databinding.LayoutContentMainFilterBinding fragmentTicketsFilterLayout
        , android.widget.FrameLayout fragmentTicketsMapContainer
        , androidx.viewpager2.widget.ViewPager2 fragmentTicketsPager
        , android.widget.FrameLayout fragmentTicketsTicketContainer
        , androidx.appcompat.widget.Toolbar fragmentTicketsToolbar
        , com.lorsarix.databinding.LayoutMapSeparatorListBinding mapSeparator
        , com.core.utils.widget.ConstraintCustom ticketListConstraint
        , com.core.utils.widget.SlidingPaneLayoutCustom ticketsSlidingPanel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentTicketsBottomNavigation = fragmentTicketsBottomNavigation;
        this.fragmentTicketsComposeView = fragmentTicketsComposeView;
        this.fragmentTicketsFilterLayout = fragmentTicketsFilterLayout;
        this.fragmentTicketsMapContainer = fragmentTicketsMapContainer;
        this.fragmentTicketsPager = fragmentTicketsPager;
        this.fragmentTicketsTicketContainer = fragmentTicketsTicketContainer;
        this.fragmentTicketsToolbar = fragmentTicketsToolbar;
        this.mapSeparator = mapSeparator;
        this.ticketListConstraint = ticketListConstraint;
        this.ticketsSlidingPanel = ticketsSlidingPanel;
    }
    /**
     * Each abstract setter is paired with a getter that returns the protected field; whether
     * setting a value causes a rebind depends on the subclass.
     */
    public abstract void setSearchMode(@Nullable java.lang.Boolean SearchMode);
    @Nullable
    public java.lang.Boolean getSearchMode() {
        return mSearchMode;
    }
    /**
     * The layer is a plain String and, like the other variables, may be null.
     */
    public abstract void setLayer(@Nullable java.lang.String Layer);
    @Nullable
    public java.lang.String getLayer() {
        return mLayer;
    }
    public abstract void setHasLayer(@Nullable java.lang.Boolean HasLayer);
    @Nullable
    public java.lang.Boolean getHasLayer() {
        return mHasLayer;
    }
    /**
     * FilterInfo is a type from another package; this class only stores it and returns it.
     */
    public abstract void setFilter(@Nullable com.allaNor.tickets.dto.FilterInfo Filter);
    @Nullable
    public com.allaNor.tickets.dto.FilterInfo getFilter() {
        return mFilter;
    }
    public abstract void setShowLayerSelector(@Nullable java.lang.Boolean ShowLayerSelector);
    @Nullable
    public java.lang.Boolean getShowLayerSelector() {
        return mShowLayerSelector;
    }
    public abstract void setOpen(@Nullable java.lang.Boolean Open);
    @Nullable
    public java.lang.Boolean getOpen() {
        return mOpen;
    }
    @NonNull
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and attaches the root to the parent when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The runtime chooses the binding class that matches the inflated layout and returns it
        // typed as this base class.
        return androidx.databinding.ViewDataBinding.<FragmentTicketsBinding>inflateInternal(inflater, R.layout.fragment_tickets, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the root to a view
        // tree itself.
        return androidx.databinding.ViewDataBinding.<FragmentTicketsBinding>inflateInternal(inflater, R.layout.fragment_tickets, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTicketsBinding bind(@NonNull View view) {
        // Binds to a view already inflated from the tickets layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view really comes from R.layout.fragment_tickets.
        return (FragmentTicketsBinding)bind(bindingComponent, view, R.layout.fragment_tickets);
    }
}
