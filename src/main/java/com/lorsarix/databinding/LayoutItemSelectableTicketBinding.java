/*
 * Declares the views and the two bindable values of the selectable ticket row layout, with static
 * factories that create a binding for it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_item_selectable_ticket. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setIsSelected and setTicket, which
 * store into these fields and request a rebind.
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

import com.core.dto.dbViews.ViewTicketMarker;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemSelectableTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom checkImageView;

  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final View separator;

  @NonNull
  public final TextViewCustom titleTextView;

  /**
   * Last value given to setIsSelected; null is allowed and is read back unchanged by
   * getIsSelected.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected ViewTicketMarker mTicket;

  /**
   * Only stores the view references handed in by the subclass; the views are already inflated and
   * mapped.
   */
  public LayoutItemSelectableTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCustom checkImageView, ConstraintCustom constraint,
      View separator, TextViewCustom titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImageView = checkImageView;
    this.constraint = constraint;
    this.separator = separator;
    this.titleTextView = titleTextView;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setTicket(@Nullable ViewTicketMarker ticket);

  @Nullable
  public ViewTicketMarker getTicket() {
    return mTicket;
  }

  @NonNull
  public static LayoutItemSelectableTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root for layout params; whether the row is added to root depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSelectableTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSelectableTicketBinding>inflateInternal(inflater, R.layout.layout_item_selectable_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSelectableTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSelectableTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated row is not attached to any view.
    return ViewDataBinding.<LayoutItemSelectableTicketBinding>inflateInternal(inflater, R.layout.layout_item_selectable_ticket, null, false, component);
  }

  public static LayoutItemSelectableTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSelectableTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (LayoutItemSelectableTicketBinding)bind(component, view, R.layout.layout_item_selectable_ticket);
  }
}
