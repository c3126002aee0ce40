/*
 * Defines the binding type for a ticket list item with a menu image. It keeps final references to
 * the container, the date and its label, the header, the image and the title views. It also holds
 * two bindable values, permission and ticket, whose setters are abstract. Each getter returns the
 * stored value, so it reads null until the setter has run. inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.layout_item_ticket_with_menu. bind overloads
 * attach to an existing view, and both use DataBindingUtil.getDefaultComponent() when no component
 * is given.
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
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemTicketWithMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom ticketItemWithMenuConstraint;

  @NonNull
  public final TextViewCustom ticketMenuCreateDate;

  @NonNull
  public final TextViewCustom ticketMenuCreateDateOn;

  @NonNull
  public final TextViewCustom ticketMenuHeaderTextView;

  @NonNull
  public final ImageViewCustom ticketMenuMenuImageView;

  @NonNull
  public final TextViewCustom ticketMenuTitleTextView;

  @Bindable
  protected Boolean mPermission;

  @Bindable
  protected TicketRelations mTicket;

  /**
   * The arguments must be the views inflated from this layout. _localFieldCount is handed to the
   * base class for field observation.
   */
  public LayoutItemTicketWithMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom ticketItemWithMenuConstraint,
      TextViewCustom ticketMenuCreateDate, TextViewCustom ticketMenuCreateDateOn,
      TextViewCustom ticketMenuHeaderTextView, ImageViewCustom ticketMenuMenuImageView,
      TextViewCustom ticketMenuTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketItemWithMenuConstraint = ticketItemWithMenuConstraint;
    this.ticketMenuCreateDate = ticketMenuCreateDate;
    this.ticketMenuCreateDateOn = ticketMenuCreateDateOn;
    this.ticketMenuHeaderTextView = ticketMenuHeaderTextView;
    this.ticketMenuMenuImageView = ticketMenuMenuImageView;
    this.ticketMenuTitleTextView = ticketMenuTitleTextView;
  }

  /**
   * Abstract: the concrete binding decides how the value reaches the views. Null is accepted.
   */
  public abstract void setPermission(@Nullable Boolean Permission);

  @Nullable
  public Boolean getPermission() {
    return mPermission;
  }

  /**
   * Null is accepted, and getTicket returns whatever was last passed here.
   */
  public abstract void setTicket(@Nullable TicketRelations Ticket);

  @Nullable
  public TicketRelations getTicket() {
    return mTicket;
  }

  @NonNull
  public static LayoutItemTicketWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTicketWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is not given the new view as a child.
    return ViewDataBinding.<LayoutItemTicketWithMenuBinding>inflateInternal(inflater, R.layout.layout_item_ticket_with_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTicketWithMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTicketWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<LayoutItemTicketWithMenuBinding>inflateInternal(inflater, R.layout.layout_item_ticket_with_menu, null, false, component);
  }

  public static LayoutItemTicketWithMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTicketWithMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding registered for this layout id on the view, cast to this type.
    return (LayoutItemTicketWithMenuBinding)bind(component, view, R.layout.layout_item_ticket_with_menu);
  }
}
