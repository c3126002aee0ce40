/*
 * Declares the views and the status variable for the ticket report list layout: an export area, an
 * empty-state view, a recycler list and a toolbar. Subclasses for each layout variant implement
 * setStatus and fill the final view fields through the constructor. The static factories inflate
 * R.layout.fragment_ticket_report_list, or bind a view already inflated from it, and fall back to
 * DataBindingUtil's default component.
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

public abstract class FragmentTicketReportListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout exportPdfListConstraint;
    @NonNull
    public final com.core.utils.widget.EmptyPageView ticketReportEmptyStateView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ticketReportRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar ticketReportToolbar;
    // variables
    @Nullable
    protected com.core.widget.emptyPage.BaseStatus mStatus;

    /**
     * _localFieldCount tells the runtime how many observable fields the subclass tracks; the four
     * views must arrive already cast to their declared types.
     */
    public FragmentTicketReportListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout exportPdfListConstraint
        , com.core.utils.widget.EmptyPageView ticketReportEmptyStateView
        , androidx.recyclerview.widget.RecyclerView ticketReportRecyclerView
        , androidx.appcompat.widget.Toolbar ticketReportToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exportPdfListConstraint = exportPdfListConstraint;
        this.ticketReportEmptyStateView = ticketReportEmptyStateView;
        this.ticketReportRecyclerView = ticketReportRecyclerView;
        this.ticketReportToolbar = ticketReportToolbar;
    }
    /**
     * Implementations store the status and decide when the empty-state view is refreshed;
     * getStatus returns the stored value, which can be null.
     */
    public abstract void setStatus(@Nullable com.core.widget.emptyPage.BaseStatus Status);
    @Nullable
    public com.core.widget.emptyPage.BaseStatus getStatus() {
        return mStatus;
    }
    @NonNull
    public static FragmentTicketReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The runtime maps the inflated layout to its binding class, so the object returned can be
        // any subclass matching the variant that was inflated.
        return androidx.databinding.ViewDataBinding.<FragmentTicketReportListBinding>inflateInternal(inflater, R.layout.fragment_ticket_report_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTicketReportListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching it.
        return androidx.databinding.ViewDataBinding.<FragmentTicketReportListBinding>inflateInternal(inflater, R.layout.fragment_ticket_report_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTicketReportListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketReportListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from the report list layout.
        return (FragmentTicketReportListBinding)bind(bindingComponent, view, R.layout.fragment_ticket_report_list);
    }
}
