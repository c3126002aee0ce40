/*
 * Declares the typed binding for the filter cell layout. It holds a clickable constraint, an
 * included title binding and a text view for the filter summary, plus four bound values (editable,
 * error, title, filters) with getters. The implementing class supplies the setters that refresh
 * the views. The static methods create an instance by inflating the layout or by binding a view
 * already inflated from it.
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

public abstract class LayoutItemCellFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom cellItemFilterConstraint;

  /**
   * This is the binding of the included title layout, which the implementing class feeds with
   * editable, error and title.
   */
  @NonNull
  public final LayoutItemCellTitleBinding cellItemTitleLayout;

  /**
   * This text view shows the filter summary, or a placeholder when there is none.
   */
  @NonNull
  public final TextViewCustom userNameTextView;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected String mError;

  @Bindable
  protected String mTitle;

  /**
   * Accepts any CharSequence, such as styled text. Its length decides whether the filters or a
   * placeholder are shown.
   */
  @Bindable
  protected CharSequence mFilters;

  /**
   * Receives the views already located by the implementing class, in the order constraint, title
   * binding, text view.
   */
  public LayoutItemCellFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom cellItemFilterConstraint, LayoutItemCellTitleBinding cellItemTitleLayout,
      TextViewCustom userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellItemFilterConstraint = cellItemFilterConstraint;
    this.cellItemTitleLayout = cellItemTitleLayout;
    this.userNameTextView = userNameTextView;
  }

  public abstract void setEditable(@Nullable Boolean editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setFilters(@Nullable CharSequence filters);

  @Nullable
  public CharSequence getFilters() {
    return mFilters;
  }

  @NonNull
  public static LayoutItemCellFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutItemCellFilterBinding>inflateInternal(inflater, R.layout.layout_item_cell_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutItemCellFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutItemCellFilterBinding>inflateInternal(inflater, R.layout.layout_item_cell_filter, null, false, bindingComponent);
  }

  public static LayoutItemCellFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCellFilterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from the filter cell layout instead of inflating a new one.
    return (LayoutItemCellFilterBinding)bind(bindingComponent, view, R.layout.layout_item_cell_filter);
  }
}
