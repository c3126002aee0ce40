/*
 * Declares the typed holder for the fragment_report_ticket_bottom_sheet layout: a bottom sheet
 * coordinator, a RecyclerView of extra actions and a separator view. Its bound state is three
 * nullable Boolean flags and a TicketDetails value. Each value has a getter here and an abstract
 * setter left to the concrete subclass. Instances come from the inflate and bind factories, which
 * all resolve to the same layout resource.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.dto.relation.TicketDetails;
import com.lorsarix.R;

public abstract class FragmentReportTicketBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetContainer;

  @NonNull
  public final RecyclerView extraActionRecycler;

  @NonNull
  public final View separator;

  /**
   * The flag fields start null, so a caller sees null until a setter has run.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mComment;

  @Bindable
  protected Boolean mAction;

  /**
   * The field keeps the reference it is given; this class neither copies nor observes the ticket.
   */
  @Bindable
  protected TicketDetails mTicket;

  public FragmentReportTicketBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout bottomSheetContainer, RecyclerView extraActionRecycler,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
    this.extraActionRecycler = extraActionRecycler;
    this.separator = separator;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setComment(@Nullable Boolean comment);

  @Nullable
  public Boolean getComment() {
    return mComment;
  }

  public abstract void setAction(@Nullable Boolean action);

  @Nullable
  public Boolean getAction() {
    return mAction;
  }

  /**
   * The setters are abstract so the subclass can store the value and mark the affected views for
   * rebinding.
   */
  public abstract void setTicket(@Nullable TicketDetails ticket);

  @Nullable
  public TicketDetails getTicket() {
    return mTicket;
  }

  @NonNull
  public static FragmentReportTicketBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
    // ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportTicketBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportTicketBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_report_ticket_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportTicketBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportTicketBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to its container.
    return ViewDataBinding.<FragmentReportTicketBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_report_ticket_bottom_sheet, null, false, component);
  }

  public static FragmentReportTicketBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportTicketBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of this layout.
    return (FragmentReportTicketBottomSheetBinding)bind(component, view, R.layout.fragment_report_ticket_bottom_sheet);
  }
}
