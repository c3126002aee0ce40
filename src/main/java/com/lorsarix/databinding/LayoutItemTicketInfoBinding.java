/*
 * Abstract binding for the ticket info layout that exposes its ten views as final fields and holds
 * the bound TicketRelations. Every inflate and bind factory goes through ViewDataBinding with
 * R.layout.layout_item_ticket_info. The data binding runtime then supplies the concrete subclass,
 * which implements setTicket so it marks the binding dirty instead of writing views directly.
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
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class LayoutItemTicketInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustom ticketAssigneeTextView;

  @NonNull
  public final ImageViewCustom ticketAttachmentImageView;

  @NonNull
  public final ImageViewCustom ticketGlobalImageView;

  @NonNull
  public final TextViewCustom ticketIdTextView;

  @NonNull
  public final TextViewCustom ticketItemStatusTextView;

  @NonNull
  public final FlexboxLayout ticketListItemInfo;

  @NonNull
  public final ImageViewCustom ticketLocationImageView;

  @NonNull
  public final ImageViewCustom ticketLockImageView;

  @NonNull
  public final ImageViewCustom ticketQrLinkImageView;

  @NonNull
  public final TextViewCustom ticketUpdatedTextView;

  /**
   * Written only by the subclass setter; getTicket returns it unchanged and gives null before any
   * set.
   */
  @Bindable
  protected TicketRelations mTicket;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the info
   * implementation passes 0 because it observes none.
   */
  public LayoutItemTicketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustom ticketAssigneeTextView, ImageViewCustom ticketAttachmentImageView,
      ImageViewCustom ticketGlobalImageView, TextViewCustom ticketIdTextView,
      TextViewCustom ticketItemStatusTextView, FlexboxLayout ticketListItemInfo,
      ImageViewCustom ticketLocationImageView, ImageViewCustom ticketLockImageView,
      ImageViewCustom ticketQrLinkImageView, TextViewCustom ticketUpdatedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketAssigneeTextView = ticketAssigneeTextView;
    this.ticketAttachmentImageView = ticketAttachmentImageView;
    this.ticketGlobalImageView = ticketGlobalImageView;
    this.ticketIdTextView = ticketIdTextView;
    this.ticketItemStatusTextView = ticketItemStatusTextView;
    this.ticketListItemInfo = ticketListItemInfo;
    this.ticketLocationImageView = ticketLocationImageView;
    this.ticketLockImageView = ticketLockImageView;
    this.ticketQrLinkImageView = ticketQrLinkImageView;
    this.ticketUpdatedTextView = ticketUpdatedTextView;
  }

  /**
   * Implementations store the ticket, mark it dirty and request a rebind rather than updating the
   * views at once.
   */
  public abstract void setTicket(@Nullable TicketRelations Ticket);

  @Nullable
  public TicketRelations getTicket() {
    // Returns the last value passed to setTicket, including null.
    return mTicket;
  }

  @NonNull
  public static LayoutItemTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<LayoutItemTicketInfoBinding>inflateInternal(inflater, R.layout.layout_item_ticket_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the root view is created without
    // container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<LayoutItemTicketInfoBinding>inflateInternal(inflater, R.layout.layout_item_ticket_info, null, false, component);
  }

  public static LayoutItemTicketInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTicketInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a LayoutItemTicketInfoBinding.
    return (LayoutItemTicketInfoBinding)bind(component, view, R.layout.layout_item_ticket_info);
  }
}
