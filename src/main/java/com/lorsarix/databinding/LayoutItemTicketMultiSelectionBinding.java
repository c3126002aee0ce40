/*
 * Abstract binding for a selectable ticket row that exposes its checkbox, constraint container and
 * icon, plus two bindable inputs: a Boolean selection flag and a Tickets record. The factories
 * inflate or bind R.layout.layout_item_ticket_multi_selection through ViewDataBinding. The
 * concrete subclass implements both setters so that each marks a dirty bit and schedules a rebind
 * rather than touching views.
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

import com.core.dto.tables.Tickets;
import com.core.utils.widget.CheckBoxCustom;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemTicketMultiSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxCustom checkbox;

  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final ImageViewCustom iconImageView;

  /**
   * Null until set; the implementation unboxes null as false, which leaves the checkbox unchecked.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * A Tickets table row, unlike the TicketRelations held by the info binding; only its number is
   * shown.
   */
  @Bindable
  protected Tickets mTicket;

  /**
   * The constraint container is the layout root; the icon is held here but no expression binds it.
   */
  public LayoutItemTicketMultiSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBoxCustom checkbox, ConstraintCustom constraint,
      ImageViewCustom iconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.constraint = constraint;
    this.iconImageView = iconImageView;
  }

  /**
   * Implementations only store the value and schedule; the checkbox changes on the next
   * executeBindings.
   */
  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * Same pattern as setIsSelected but under a separate dirty bit, so only the number text is
   * redone.
   */
  public abstract void setTicket(@Nullable Tickets Ticket);

  @Nullable
  public Tickets getTicket() {
    return mTicket;
  }

  @NonNull
  public static LayoutItemTicketMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTicketMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root supplies only layout params.
    return ViewDataBinding.<LayoutItemTicketMultiSelectionBinding>inflateInternal(inflater, R.layout.layout_item_ticket_multi_selection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTicketMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTicketMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root.
    return ViewDataBinding.<LayoutItemTicketMultiSelectionBinding>inflateInternal(inflater, R.layout.layout_item_ticket_multi_selection, null, false, component);
  }

  public static LayoutItemTicketMultiSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTicketMultiSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (LayoutItemTicketMultiSelectionBinding)bind(component, view, R.layout.layout_item_ticket_multi_selection);
  }
}
