/*
 * Defines the binding type for a selectable ticket list item. It keeps final references to a
 * checkbox, two containers, date, header and title text views, and a nested
 * LayoutItemTicketInfoBinding for an included layout. It also holds two bindable values,
 * isSelected and ticket, whose setters a subclass supplies. Each getter returns the stored value,
 * so it reads null until the setter has run. inflate overloads use
 * R.layout.layout_item_ticket_selectable, bind overloads attach to an inflated view, and both fall
 * back to the default component.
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

import com.core.dto.relation.TicketRelations;
import com.core.utils.widget.CheckBoxCustom;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemTicketSelectableBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxCustom ticketMenuCheckBox;

  @NonNull
  public final ConstraintCustom ticketMenuCheckboxConstraint;

  @NonNull
  public final ConstraintCustom ticketMenuConstraint;

  @NonNull
  public final TextViewCustom ticketMenuCreateDate;

  @NonNull
  public final TextViewCustom ticketMenuCreateDateOn;

  @NonNull
  public final TextViewCustom ticketMenuHeaderTextView;

  /**
   * A binding, not a view. The implementation places the included layout under
   * ticketMenuConstraint and passes the ticket on to it.
   */
  @NonNull
  public final LayoutItemTicketInfoBinding ticketMenuInfoLayout;

  @NonNull
  public final TextViewCustom ticketMenuTitleTextView;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected TicketRelations mTicket;

  /**
   * The implementation passes a local field count of 1; its onFieldChange handles that field as
   * the nested info binding.
   */
  public LayoutItemTicketSelectableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBoxCustom ticketMenuCheckBox,
      ConstraintCustom ticketMenuCheckboxConstraint, ConstraintCustom ticketMenuConstraint,
      TextViewCustom ticketMenuCreateDate, TextViewCustom ticketMenuCreateDateOn,
      TextViewCustom ticketMenuHeaderTextView, LayoutItemTicketInfoBinding ticketMenuInfoLayout,
      TextViewCustom ticketMenuTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketMenuCheckBox = ticketMenuCheckBox;
    this.ticketMenuCheckboxConstraint = ticketMenuCheckboxConstraint;
    this.ticketMenuConstraint = ticketMenuConstraint;
    this.ticketMenuCreateDate = ticketMenuCreateDate;
    this.ticketMenuCreateDateOn = ticketMenuCreateDateOn;
    this.ticketMenuHeaderTextView = ticketMenuHeaderTextView;
    this.ticketMenuInfoLayout = ticketMenuInfoLayout;
    this.ticketMenuTitleTextView = ticketMenuTitleTextView;
  }

  /**
   * Null is accepted. The implementation unboxes it with safeUnbox, so null leaves the checkbox
   * unchecked.
   */
  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * Null is accepted. With a null ticket the implementation hides both date views.
   */
  public abstract void setTicket(@Nullable TicketRelations Ticket);

  @Nullable
  public TicketRelations getTicket() {
    return mTicket;
  }

  @NonNull
  public static LayoutItemTicketSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTicketSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation path as the other overloads, with the selectable item layout id.
    return ViewDataBinding.<LayoutItemTicketSelectableBinding>inflateInternal(inflater, R.layout.layout_item_ticket_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTicketSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTicketSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<LayoutItemTicketSelectableBinding>inflateInternal(inflater, R.layout.layout_item_ticket_selectable, null, false, component);
  }

  public static LayoutItemTicketSelectableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTicketSelectableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding registered for this layout id on the view, cast to this type.
    return (LayoutItemTicketSelectableBinding)bind(component, view, R.layout.layout_item_ticket_selectable);
  }
}
