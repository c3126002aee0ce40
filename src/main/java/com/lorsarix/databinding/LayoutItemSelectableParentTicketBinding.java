/*
 * Declares the binding for the layout_item_selectable_parent_ticket layout. It exposes five views:
 * a check and an icon ImageViewCustom, a ConstraintCustom container, a separator View and a title
 * TextViewCustom. It also holds two bindable variables, isSelected and a Tickets object. All
 * inflate and bind factories reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout resource. Subclasses implement setIsSelected and setTicket, and the getters return
 * whatever was last stored.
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
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemSelectableParentTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom checkImageView;

  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final ImageViewCustom iconImageView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextViewCustom titleTextView;

  /**
   * Boxed, so it can be null as well as true or false; how null is shown depends on the
   * implementing subclass.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected Tickets mTicket;

  /**
   * The five views are taken in this parameter order and kept in final fields, so callers reach
   * them directly without looking them up.
   */
  public LayoutItemSelectableParentTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCustom checkImageView, ConstraintCustom constraint,
      ImageViewCustom iconImageView, View separator, TextViewCustom titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImageView = checkImageView;
    this.constraint = constraint;
    this.iconImageView = iconImageView;
    this.separator = separator;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static LayoutItemSelectableParentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutItemSelectableParentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for its root, cast to
    // this type.
    return (LayoutItemSelectableParentTicketBinding)ViewDataBinding.<LayoutItemSelectableParentTicketBinding>inflateInternal(inflater, R.layout.layout_item_selectable_parent_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSelectableParentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutItemSelectableParentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached with no parent layout params, so the caller adds it to a
    // parent.
    return (LayoutItemSelectableParentTicketBinding)ViewDataBinding.<LayoutItemSelectableParentTicketBinding>inflateInternal(inflater, R.layout.layout_item_selectable_parent_ticket, null, false, component);
  }

  /**
   * Binds an already inflated root of this layout instead of inflating a new one, as a list view
   * holder might.
   */
  public static LayoutItemSelectableParentTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutItemSelectableParentTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the given view using this layout resource, then casts it
    // to this type.
    return (LayoutItemSelectableParentTicketBinding)ViewDataBinding.<LayoutItemSelectableParentTicketBinding>bind(component, view, R.layout.layout_item_selectable_parent_ticket);
  }

  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * Abstract: the concrete binding decides how the ticket is stored and shown.
   */
  public abstract void setTicket(@Nullable Tickets Ticket);

  @Nullable
  public Tickets getTicket() {
    return mTicket;
  }
}
