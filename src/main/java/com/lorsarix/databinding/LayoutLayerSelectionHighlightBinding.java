/*
 * Declares the typed handle for the layer selection highlight layout, exposing its root
 * ConstraintLayout, an icon and a title view. It declares no bindable variables, so its only use
 * is to reach those views. The inflate overloads build R.layout.layout_layer_selection_highlight,
 * either under a parent or detached, and the bind overloads wrap an existing root. Each uses
 * DataBindingUtil's default component when none is given.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutLayerSelectionHighlightBinding extends ViewDataBinding {
  /**
   * The root of the layout, taken from slot 0 of the subclass's mapped array.
   */
  @NonNull
  public final ConstraintLayout layerSelectionHighlightConstraint;

  @NonNull
  public final ImageViewCustom layerSelectionHighlightIcon;

  @NonNull
  public final TextViewCustom layerSelectionHighlightTitle;

  /**
   * The subclass passes the views in the order root, icon, title, matching slots 0, 1 and 2 of its
   * mapped array.
   */
  public LayoutLayerSelectionHighlightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layerSelectionHighlightConstraint,
      ImageViewCustom layerSelectionHighlightIcon, TextViewCustom layerSelectionHighlightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layerSelectionHighlightConstraint = layerSelectionHighlightConstraint;
    this.layerSelectionHighlightIcon = layerSelectionHighlightIcon;
    this.layerSelectionHighlightTitle = layerSelectionHighlightTitle;
  }

  @NonNull
  public static LayoutLayerSelectionHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLayerSelectionHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false uses root only for layout params.
    return ViewDataBinding.<LayoutLayerSelectionHighlightBinding>inflateInternal(inflater, R.layout.layout_layer_selection_highlight, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLayerSelectionHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLayerSelectionHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<LayoutLayerSelectionHighlightBinding>inflateInternal(inflater, R.layout.layout_layer_selection_highlight, null, false, component);
  }

  public static LayoutLayerSelectionHighlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLayerSelectionHighlightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the base bind picks the binding class from
    // the layout id.
    return (LayoutLayerSelectionHighlightBinding)bind(component, view, R.layout.layout_layer_selection_highlight);
  }
}
