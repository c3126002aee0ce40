/*
 * Declares the typed binding for the empty-row layout. It holds the title text view and the bound
 * title, and creates instances either by inflating that layout or by binding a view already
 * inflated from it. Applying the title to the view is left to the implementing class's setTitle.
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

public abstract class LayoutItemCellEmptyRowBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustom cellEmptyRowTitleTextView;

  /**
   * Holds the last title passed to setTitle, which getTitle reads back; it is null until set.
   */
  @Bindable
  protected String mTitle;

  public LayoutItemCellEmptyRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustom cellEmptyRowTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellEmptyRowTitleTextView = cellEmptyRowTitleTextView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutItemCellEmptyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellEmptyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout into root and attaches it only when attachToRoot is true; root may be
    // null.
    return ViewDataBinding.<LayoutItemCellEmptyRowBinding>inflateInternal(inflater, R.layout.layout_item_cell_empty_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutItemCellEmptyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellEmptyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<LayoutItemCellEmptyRowBinding>inflateInternal(inflater, R.layout.layout_item_cell_empty_row, null, false, bindingComponent);
  }

  public static LayoutItemCellEmptyRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCellEmptyRowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from the empty-row layout, reusing it rather than
    // inflating again.
    return (LayoutItemCellEmptyRowBinding)bind(bindingComponent, view, R.layout.layout_item_cell_empty_row);
  }
}
