/*
 * Declares the data-binding contract for a ticket status row: public references to two images, a
 * title and the ConstraintCustom root, plus three bindable values (separator, isSelected, status)
 * with getters and abstract setters. LayoutTicketStatusItemBindingImpl supplies the setters and
 * the view updates. The static inflate and bind methods create or attach a binding for
 * layout_ticket_status_item through ViewDataBinding. Each non-deprecated overload fills in
 * DataBindingUtil's default component and delegates to the overload that takes it explicitly.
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

import com.core.dto.enums.TicketStatus;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutTicketStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom checkImageView;

  @NonNull
  public final ConstraintCustom constraintTicketStatusItem;

  @NonNull
  public final ImageViewCustom statusImageView;

  @NonNull
  public final TextViewCustom titleTextView;

  /**
   * Backing fields for the bindable values. Subclass setters assign them, and the getters return
   * them as stored, null included.
   */
  @Bindable
  protected Boolean mSeparator;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected TicketStatus mStatus;

  /**
   * The views are kept as public final references, and _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  public LayoutTicketStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewCustom checkImageView, ConstraintCustom constraintTicketStatusItem,
      ImageViewCustom statusImageView, TextViewCustom titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImageView = checkImageView;
    this.constraintTicketStatusItem = constraintTicketStatusItem;
    this.statusImageView = statusImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * Setters are abstract, so each subclass decides which dirty bits a change raises and whether it
   * schedules a rebind.
   */
  public abstract void setSeparator(@Nullable Boolean separator);

  @Nullable
  public Boolean getSeparator() {
    return mSeparator;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setStatus(@Nullable TicketStatus status);

  @Nullable
  public TicketStatus getStatus() {
    return mStatus;
  }

  @NonNull
  public static LayoutTicketStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTicketStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_ticket_status_item into root, attaching only when
    // attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<LayoutTicketStatusItemBinding>inflateInternal(inflater, R.layout.layout_ticket_status_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTicketStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTicketStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches: the parent is null and attachToRoot is false.
    return ViewDataBinding.<LayoutTicketStatusItemBinding>inflateInternal(inflater, R.layout.layout_ticket_status_item, null, false, component);
  }

  @NonNull
  public static LayoutTicketStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTicketStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_ticket_status_item through ViewDataBinding's
    // layout-id lookup, then casts the result.
    return (LayoutTicketStatusItemBinding)bind(component, view, R.layout.layout_ticket_status_item);
  }
}
