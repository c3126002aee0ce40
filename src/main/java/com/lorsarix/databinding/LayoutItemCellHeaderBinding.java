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

/**
 * Base binding for the cell-header layout; holds the one bound view and the one bindable string,
 * and supplies the static ways to inflate or bind it.
 */
public abstract class LayoutItemCellHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustom itemCellHeaderTitleTextView;

  @Bindable
  protected String mValue;

  public LayoutItemCellHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustom itemCellHeaderTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCellHeaderTitleTextView = itemCellHeaderTitleTextView;
  }

  /**
   * The subclass stores the value and schedules a rebind; getValue returns what was last set, or
   * null.
   */
  public abstract void setValue(@Nullable String Value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static LayoutItemCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_item_cell_header, root, attachToRoot, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static LayoutItemCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.layout_item_cell_header picks the generated implementation; with attachToRoot false
    // the root only supplies layout parameters.
    return ViewDataBinding.<LayoutItemCellHeaderBinding>inflateInternal(inflater, R.layout.layout_item_cell_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_item_cell_header, null, false, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static LayoutItemCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means layout parameters from the layout root are not applied until the
    // view is added somewhere.
    return ViewDataBinding.<LayoutItemCellHeaderBinding>inflateInternal(inflater, R.layout.layout_item_cell_header, null, false, component);
  }

  @NonNull
  public static LayoutItemCellHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static LayoutItemCellHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast succeeds only when the view was inflated from layout_item_cell_header.
    return (LayoutItemCellHeaderBinding)bind(component, view, R.layout.layout_item_cell_header);
  }
}
