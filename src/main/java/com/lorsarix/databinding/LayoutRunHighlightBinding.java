/*
 * Gives typed access to the run highlight layout's constraint container, icon and title. Instances
 * come from inflating R.layout.layout_run_highlight or binding an existing tree of that layout.
 * The overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. The class declares no bindable properties, so the three view fields are its whole
 * state.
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

public abstract class LayoutRunHighlightBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes the layout's root view here, not a child, so this field is the
   * view to add to a parent.
   */
  @NonNull
  public final ConstraintLayout layerSelectionHighlightConstraint;

  @NonNull
  public final ImageViewCustom layerSelectionHighlightIcon;

  @NonNull
  public final TextViewCustom layerSelectionHighlightTitle;

  /**
   * The fields are final and set only here, so they point at the same views for as long as the
   * binding exists.
   */
  public LayoutRunHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layerSelectionHighlightConstraint, ImageViewCustom layerSelectionHighlightIcon,
      TextViewCustom layerSelectionHighlightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layerSelectionHighlightConstraint = layerSelectionHighlightConstraint;
    this.layerSelectionHighlightIcon = layerSelectionHighlightIcon;
    this.layerSelectionHighlightTitle = layerSelectionHighlightTitle;
  }

  @NonNull
  public static LayoutRunHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRunHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is not added to root, but root still provides layout
    // parameters.
    return ViewDataBinding.<LayoutRunHighlightBinding>inflateInternal(inflater, R.layout.layout_run_highlight, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRunHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRunHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<LayoutRunHighlightBinding>inflateInternal(inflater, R.layout.layout_run_highlight, null, false, component);
  }

  public static LayoutRunHighlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRunHighlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is resolved from the layout id, so view should be the root of this
    // highlight layout.
    return (LayoutRunHighlightBinding)bind(component, view, R.layout.layout_run_highlight);
  }
}
