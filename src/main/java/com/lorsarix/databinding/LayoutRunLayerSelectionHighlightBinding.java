/*
 * Gives typed access to the run layer selection highlight layout's container, icon and title,
 * using the same field names as LayoutRunHighlightBinding. It is a separate type with no shared
 * parent beyond ViewDataBinding, so neither type can be cast to the other. Instances come from
 * inflating or binding R.layout.layout_run_layer_selection_highlight. The default-component
 * overloads forward to the component overloads.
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

public abstract class LayoutRunLayerSelectionHighlightBinding extends ViewDataBinding {
  /**
   * Receives the layout's root view from the concrete subclass, so it is the view a caller
   * attaches to a parent.
   */
  @NonNull
  public final ConstraintLayout layerSelectionHighlightConstraint;

  @NonNull
  public final ImageViewCustom layerSelectionHighlightIcon;

  @NonNull
  public final TextViewCustom layerSelectionHighlightTitle;

  /**
   * All three views are final and assigned once here, so references to them stay valid for as long
   * as the binding exists.
   */
  public LayoutRunLayerSelectionHighlightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layerSelectionHighlightConstraint,
      ImageViewCustom layerSelectionHighlightIcon, TextViewCustom layerSelectionHighlightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layerSelectionHighlightConstraint = layerSelectionHighlightConstraint;
    this.layerSelectionHighlightIcon = layerSelectionHighlightIcon;
    this.layerSelectionHighlightTitle = layerSelectionHighlightTitle;
  }

  @NonNull
  public static LayoutRunLayerSelectionHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRunLayerSelectionHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree stays detached, while root still supplies layout
    // parameters.
    return ViewDataBinding.<LayoutRunLayerSelectionHighlightBinding>inflateInternal(inflater, R.layout.layout_run_layer_selection_highlight, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRunLayerSelectionHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRunLayerSelectionHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters.
    return ViewDataBinding.<LayoutRunLayerSelectionHighlightBinding>inflateInternal(inflater, R.layout.layout_run_layer_selection_highlight, null, false, component);
  }

  public static LayoutRunLayerSelectionHighlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRunLayerSelectionHighlightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding class from the layout id, so view should be the root of
    // this layer selection layout.
    return (LayoutRunLayerSelectionHighlightBinding)bind(component, view, R.layout.layout_run_layer_selection_highlight);
  }
}
