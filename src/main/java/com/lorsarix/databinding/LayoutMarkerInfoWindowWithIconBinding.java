/*
 * Declares the binding for a map marker info window with an icon. It holds typed references to the
 * icon, title and snippet views, and the Maps Marker whose text the window shows. Callers inflate
 * or bind it and hand the marker to setMarker. LayoutMarkerInfoWindowWithIconBindingImpl
 * implements setMarker and copies the marker's title and snippet into the text views on the next
 * pass.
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

import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.google.android.gms.maps.model.Marker;

public abstract class LayoutMarkerInfoWindowWithIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom infoIconImageView;

  @NonNull
  public final TextViewCustom snippetTextview;

  @NonNull
  public final TextViewCustom titleTextview;

  /**
   * May be null; in that case the subclass's binding pass leaves both text views empty and hidden.
   */
  @Bindable
  protected Marker mMarker;

  /**
   * The argument order is icon, then snippet, then title. The subclass must pass its mapped views
   * in this order.
   */
  public LayoutMarkerInfoWindowWithIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCustom infoIconImageView, TextViewCustom snippetTextview,
      TextViewCustom titleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoIconImageView = infoIconImageView;
    this.snippetTextview = snippetTextview;
    this.titleTextview = titleTextview;
  }

  public abstract void setMarker(@Nullable Marker marker);

  @Nullable
  public Marker getMarker() {
    return mMarker;
  }

  @NonNull
  public static LayoutMarkerInfoWindowWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarkerInfoWindowWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMarkerInfoWindowWithIconBinding>inflateInternal(inflater, R.layout.layout_marker_info_window_with_icon, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarkerInfoWindowWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing no parent means the root is created detached and without parent layout params.
   */
  @NonNull
  @Deprecated
  public static LayoutMarkerInfoWindowWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMarkerInfoWindowWithIconBinding>inflateInternal(inflater, R.layout.layout_marker_info_window_with_icon, null, false, component);
  }

  @NonNull
  public static LayoutMarkerInfoWindowWithIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component in place of the one registered with
   * DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static LayoutMarkerInfoWindowWithIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMarkerInfoWindowWithIconBinding)bind(component, view, R.layout.layout_marker_info_window_with_icon);
  }
}
