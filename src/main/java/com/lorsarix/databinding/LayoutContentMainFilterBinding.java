/*
 * Declares two typed text views and a bindable FilterInfo for the layout_content_main_filter
 * layout, leaving a subclass to apply the filter to the views. The setter is abstract, and the
 * getter returns the last value stored, null included. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_content_main_filter. The overloads
 * without a component supply DataBindingUtil's default.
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

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.allaNor.tickets.dto.FilterInfo;

public abstract class LayoutContentMainFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustom contentMainDeactivateTextView;

  @NonNull
  public final TextViewCustom contentMainTicketSizeTextView;

  @Bindable
  protected FilterInfo mFilter;

  public LayoutContentMainFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewCustom contentMainDeactivateTextView,
      TextViewCustom contentMainTicketSizeTextView) {
    // _localFieldCount is forwarded untouched; it tells ViewDataBinding how many observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMainDeactivateTextView = contentMainDeactivateTextView;
    this.contentMainTicketSizeTextView = contentMainTicketSizeTextView;
  }

  /**
   * Declared abstract, so the concrete binding for this layout decides how a new filter reaches
   * the two text views; null is allowed.
   */
  public abstract void setFilter(@Nullable FilterInfo filter);

  @Nullable
  public FilterInfo getFilter() {
    return mFilter;
  }

  @NonNull
  public static LayoutContentMainFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, which inflates the
    // layout into root and attaches it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. The DataBindingComponent instance is actually used at runtime.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutContentMainFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContentMainFilterBinding>inflateInternal(inflater, R.layout.layout_content_main_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContentMainFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component path, but the two-argument overload inflates with a null parent and
    // never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. The DataBindingComponent instance is actually used at runtime.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutContentMainFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutContentMainFilterBinding>inflateInternal(inflater, R.layout.layout_content_main_filter, null, false, component);
  }

  @NonNull
  public static LayoutContentMainFilterBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. The DataBindingComponent instance is actually used at runtime.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutContentMainFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for layout_content_main_filter to this
    // type.
    return (LayoutContentMainFilterBinding)bind(component, view, R.layout.layout_content_main_filter);
  }
}
