/*
 * Abstract base for a header row with a title text view inside a ConstraintCustom container, bound
 * to one string, value. The constructor stores the views that the implementation resolves. Static
 * inflate and bind helpers create the binding for layout_item_header_radius_top or attach it to an
 * existing view. The shorter overloads pass the default binding component.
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

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemHeaderRadiusTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom itemHeaderConstraint;

  @NonNull
  public final TextViewCustom itemHeaderTitleTextView;

  /**
   * Backing field written by the implementation's setter; getValue returns it as stored.
   */
  @Bindable
  protected String mValue;

  public LayoutItemHeaderRadiusTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom itemHeaderConstraint, TextViewCustom itemHeaderTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHeaderConstraint = itemHeaderConstraint;
    this.itemHeaderTitleTextView = itemHeaderTitleTextView;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setValue(@Nullable String Value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static LayoutItemHeaderRadiusTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. root may be null when there
    // is no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemHeaderRadiusTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemHeaderRadiusTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_header_radius_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemHeaderRadiusTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemHeaderRadiusTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (LayoutItemHeaderRadiusTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_header_radius_top, null, false, component);
  }

  public static LayoutItemHeaderRadiusTopBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemHeaderRadiusTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemHeaderRadiusTopBinding)bind(component, view, R.layout.layout_item_header_radius_top);
  }
}
