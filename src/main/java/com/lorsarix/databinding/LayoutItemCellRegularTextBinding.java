/*
 * Declares the typed binding for the regular text cell layout, exposing its single text view and a
 * value string. Subclasses implement the setter, and the getter returns whatever was last stored.
 * The static factories either inflate the layout or attach to a view that is already inflated,
 * filling in DataBindingUtil's default component when none is given.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemCellRegularTextBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustom itemCellRegularTextView;

  @Nullable
  protected String mValue;

  public LayoutItemCellRegularTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewCustom itemCellRegularTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCellRegularTextView = itemCellRegularTextView;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static LayoutItemCellRegularTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellRegularTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutItemCellRegularTextBinding>inflateInternal(inflater, R.layout.layout_item_cell_regular_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutItemCellRegularTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellRegularTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root view gets no layout params from one and is returned unattached.
    return ViewDataBinding.<LayoutItemCellRegularTextBinding>inflateInternal(inflater, R.layout.layout_item_cell_regular_text, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutItemCellRegularTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellRegularTextBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id picks the binding to build; the cast assumes the view is the root of
    // layout_item_cell_regular_text.
    return (LayoutItemCellRegularTextBinding)bind(bindingComponent, view, R.layout.layout_item_cell_regular_text);
  }
}
