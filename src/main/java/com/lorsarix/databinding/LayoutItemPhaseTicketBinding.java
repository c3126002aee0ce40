/*
 * Holds the views of the phase ticket item layout and declares three bindable inputs: a schedule,
 * a ticket marker and an overdue flag. Their setters are left for a subclass to implement. The
 * static inflate methods build R.layout.layout_item_phase_ticket through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The getters return the protected
 * fields as they stand.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.dto.dbViews.ViewSchedule;
import com.core.dto.dbViews.ViewTicketMarker;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.core.utils.widget.TimeProgressBar;
import com.lorsarix.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Each view field is final and assigned once in the constructor from views found in the inflated
 * layout.
 */
public abstract class LayoutItemPhaseTicketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom cardView;

  @NonNull
  public final TimeProgressBar phaseDetailsProgress;

  @NonNull
  public final TextViewCustom ticketAssigneeTextView;

  @NonNull
  public final ImageViewCustom ticketAttchmentImageView;

  @NonNull
  public final TextViewCustom ticketCreateDate;

  @NonNull
  public final TextViewCustom ticketCreateDateOn;

  @NonNull
  public final ImageViewCustom ticketGlobalImageView;

  @NonNull
  public final TextViewCustom ticketHeaderTextView;

  @NonNull
  public final TextViewCustom ticketIdTextView;

  @NonNull
  public final FlexboxLayout ticketInfoLayout;

  @NonNull
  public final TextViewCustom ticketItemStatusTextView;

  @NonNull
  public final ImageViewCustom ticketLocationImageView;

  @NonNull
  public final ImageViewCustom ticketScheduleAlterItemImageView;

  @NonNull
  public final TextViewCustom ticketScheduleDurationTextView;

  @NonNull
  public final LinearLayout ticketScheduleTimeLinePart;

  @NonNull
  public final TextViewCustom ticketTitleTextView;

  @NonNull
  public final TextViewCustom ticketUpdatedTextView;

  @Bindable
  protected ViewSchedule mSchedule;

  @Bindable
  protected ViewTicketMarker mTicket;

  @Bindable
  protected Boolean mIsOverDue;

  /**
   * The views must be passed in the same order as these parameters. _localFieldCount goes to the
   * superclass, which uses it for the number of observed local fields.
   */
  public LayoutItemPhaseTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom cardView, TimeProgressBar phaseDetailsProgress,
      TextViewCustom ticketAssigneeTextView, ImageViewCustom ticketAttchmentImageView,
      TextViewCustom ticketCreateDate, TextViewCustom ticketCreateDateOn,
      ImageViewCustom ticketGlobalImageView, TextViewCustom ticketHeaderTextView,
      TextViewCustom ticketIdTextView, FlexboxLayout ticketInfoLayout,
      TextViewCustom ticketItemStatusTextView, ImageViewCustom ticketLocationImageView,
      ImageViewCustom ticketScheduleAlterItemImageView,
      TextViewCustom ticketScheduleDurationTextView, LinearLayout ticketScheduleTimeLinePart,
      TextViewCustom ticketTitleTextView, TextViewCustom ticketUpdatedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.phaseDetailsProgress = phaseDetailsProgress;
    this.ticketAssigneeTextView = ticketAssigneeTextView;
    this.ticketAttchmentImageView = ticketAttchmentImageView;
    this.ticketCreateDate = ticketCreateDate;
    this.ticketCreateDateOn = ticketCreateDateOn;
    this.ticketGlobalImageView = ticketGlobalImageView;
    this.ticketHeaderTextView = ticketHeaderTextView;
    this.ticketIdTextView = ticketIdTextView;
    this.ticketInfoLayout = ticketInfoLayout;
    this.ticketItemStatusTextView = ticketItemStatusTextView;
    this.ticketLocationImageView = ticketLocationImageView;
    this.ticketScheduleAlterItemImageView = ticketScheduleAlterItemImageView;
    this.ticketScheduleDurationTextView = ticketScheduleDurationTextView;
    this.ticketScheduleTimeLinePart = ticketScheduleTimeLinePart;
    this.ticketTitleTextView = ticketTitleTextView;
    this.ticketUpdatedTextView = ticketUpdatedTextView;
  }

  /**
   * Implementations are expected to store the value where getSchedule reads it and schedule a
   * rebind.
   */
  public abstract void setSchedule(@Nullable ViewSchedule schedule);

  @Nullable
  public ViewSchedule getSchedule() {
    return mSchedule;
  }

  public abstract void setTicket(@Nullable ViewTicketMarker ticket);

  @Nullable
  public ViewTicketMarker getTicket() {
    return mTicket;
  }

  public abstract void setIsOverDue(@Nullable Boolean isOverDue);

  @Nullable
  public Boolean getIsOverDue() {
    return mIsOverDue;
  }

  @NonNull
  public static LayoutItemPhaseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemPhaseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true. Otherwise root still supplies
    // layout params when it is non-null.
    return ViewDataBinding.<LayoutItemPhaseTicketBinding>inflateInternal(inflater, R.layout.layout_item_phase_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemPhaseTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemPhaseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns an unattached view whose root layout
    // params are not resolved from any parent.
    return ViewDataBinding.<LayoutItemPhaseTicketBinding>inflateInternal(inflater, R.layout.layout_item_phase_ticket, null, false, component);
  }

  /**
   * Only for a view that was inflated from layout_item_phase_ticket.
   */
  public static LayoutItemPhaseTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemPhaseTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching implementation, and the cast narrows
    // the result to this type.
    return (LayoutItemPhaseTicketBinding)bind(component, view, R.layout.layout_item_phase_ticket);
  }
}
