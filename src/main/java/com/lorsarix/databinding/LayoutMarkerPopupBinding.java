/*
 * Declares the binding for a ticket marker popup. It holds typed references to the callout
 * container, the icon and the ticket number and title text views. It also holds the
 * ViewTicketMarker value the popup displays. Callers inflate the popup layout or bind an existing
 * view, then supply the value through setValue, which a concrete subclass implements.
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

import com.core.dto.dbViews.ViewTicketMarker;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutMarkerPopupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calloutContent;

  @NonNull
  public final ImageViewCustom iconImageView;

  @NonNull
  public final TextViewCustom ticketNumberTextView;

  @NonNull
  public final TextViewCustom ticketTitleTextView;

  /**
   * Holds the last value given to setValue; getValue returns it unchanged, and it is null until
   * one is set.
   */
  @Bindable
  protected ViewTicketMarker mValue;

  /**
   * Views arrive already located. Each field is final, so these references stay fixed for the life
   * of the binding.
   */
  public LayoutMarkerPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calloutContent, ImageViewCustom iconImageView, TextViewCustom ticketNumberTextView,
      TextViewCustom ticketTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calloutContent = calloutContent;
    this.iconImageView = iconImageView;
    this.ticketNumberTextView = ticketNumberTextView;
    this.ticketTitleTextView = ticketTitleTextView;
  }

  public abstract void setValue(@Nullable ViewTicketMarker value);

  @Nullable
  public ViewTicketMarker getValue() {
    return mValue;
  }

  /**
   * Inflates the popup layout through the default component registered with DataBindingUtil.
   */
  @NonNull
  public static LayoutMarkerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarkerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMarkerPopupBinding>inflateInternal(inflater, R.layout.layout_marker_popup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached and the caller decides where it goes.
   */
  @NonNull
  public static LayoutMarkerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarkerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMarkerPopupBinding>inflateInternal(inflater, R.layout.layout_marker_popup, null, false, component);
  }

  /**
   * Wraps a view already inflated from the popup layout rather than creating a new one.
   */
  @NonNull
  public static LayoutMarkerPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static LayoutMarkerPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMarkerPopupBinding)bind(component, view, R.layout.layout_marker_popup);
  }
}
