/*
 * Declares the view handles and the four bindable inputs of the ticket content layout shown inside
 * the ticket item, with the setters left abstract for a subclass. LayoutItemTicketBindingImpl
 * feeds it creator and overflow from its own show flags, a fixed false for subTicket, and the same
 * ticket, then runs this binding's pending pass at the end of its own. The getters return the
 * stored fields unchanged, so they give null until a setter has run. It nests a further binding,
 * ticketInfoLayout, for the info section. Its inflate and bind factories work like those of the
 * item binding but target layout_item_ticket_content.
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

public abstract class LayoutItemTicketContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom iconSubTicketImageView;

  @NonNull
  public final ConstraintCustom layoutTicketContentConstraint;

  @NonNull
  public final ConstraintCustom ticketContentHeaderConstraint;

  @NonNull
  public final TextViewCustom ticketCreateDate;

  @NonNull
  public final TextViewCustom ticketCreateDateOn;

  /**
   * This is a binding, not a view, so the info section's views and variables are reached through
   * it.
   */
  @NonNull
  public final LayoutItemTicketInfoBinding ticketInfoLayout;

  @NonNull
  public final ImageViewCustom ticketMenu;

  @NonNull
  public final TextViewCustom ticketTitleTextView;

  @Bindable
  protected Boolean mCreator;

  @Bindable
  protected Boolean mOverflow;

  /**
   * Boxed, so it is null until set; the item binding sets it to false on each full refresh.
   */
  @Bindable
  protected Boolean mSubTicket;

  @Bindable
  protected TicketRelations mTicket;

  /**
   * Stores views that the subclass has already located; _localFieldCount sizes the base class's
   * tracking of observed fields.
   */
  public LayoutItemTicketContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCustom iconSubTicketImageView,
      ConstraintCustom layoutTicketContentConstraint, ConstraintCustom ticketContentHeaderConstraint,
      TextViewCustom ticketCreateDate, TextViewCustom ticketCreateDateOn,
      LayoutItemTicketInfoBinding ticketInfoLayout, ImageViewCustom ticketMenu,
      TextViewCustom ticketTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSubTicketImageView = iconSubTicketImageView;
    this.layoutTicketContentConstraint = layoutTicketContentConstraint;
    this.ticketContentHeaderConstraint = ticketContentHeaderConstraint;
    this.ticketCreateDate = ticketCreateDate;
    this.ticketCreateDateOn = ticketCreateDateOn;
    this.ticketInfoLayout = ticketInfoLayout;
    this.ticketMenu = ticketMenu;
    this.ticketTitleTextView = ticketTitleTextView;
  }

  /**
   * The setters are abstract, so how and when a value reaches the views is decided by the
   * subclass.
   */
  public abstract void setCreator(@Nullable Boolean creator);

  @Nullable
  public Boolean getCreator() {
    return mCreator;
  }

  public abstract void setOverflow(@Nullable Boolean overflow);

  @Nullable
  public Boolean getOverflow() {
    return mOverflow;
  }

  public abstract void setSubTicket(@Nullable Boolean subTicket);

  @Nullable
  public Boolean getSubTicket() {
    return mSubTicket;
  }

  public abstract void setTicket(@Nullable TicketRelations ticket);

  @Nullable
  public TicketRelations getTicket() {
    return mTicket;
  }

  @NonNull
  public static LayoutItemTicketContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutItemTicketContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_item_ticket_content. With attachToRoot false, the root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutItemTicketContentBinding>inflateInternal(inflater, R.layout.layout_item_ticket_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTicketContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutItemTicketContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from a parent.
    return ViewDataBinding.<LayoutItemTicketContentBinding>inflateInternal(inflater, R.layout.layout_item_ticket_content, null, false, component);
  }

  public static LayoutItemTicketContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutItemTicketContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an already inflated content view. The cast holds because the layout
    // id passed here is layout_item_ticket_content.
    return (LayoutItemTicketContentBinding)bind(component, view, R.layout.layout_item_ticket_content);
  }
}
