/*
 * Base binding for a list row with an icon, a title and a subtitle. It keeps typed references to
 * the container and those three views, plus the bindable title and subtitle strings. The subclass
 * supplies the setters that push the strings into the views. Instances come from the inflate
 * overloads, which inflate layout_item_row_list, or from bind, which wraps a view already inflated
 * from it.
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
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemRowListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom itemRowListConstraint;

  @NonNull
  public final ImageViewCustom itemRowListIcon;

  @NonNull
  public final TextViewCustom itemRowListSubtitle;

  @NonNull
  public final TextViewCustom itemRowListTitle;

  /**
   * Title text; the subclass hides the title view when this is null or empty.
   */
  @Bindable
  protected String mTitle;

  /**
   * Subtitle text; the subclass applies the same null-or-empty hiding rule as for the title.
   */
  @Bindable
  protected String mSubtitle;

  /**
   * The parameter order puts the subtitle view before the title view, and the subclass's super
   * call follows that order.
   */
  public LayoutItemRowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom itemRowListConstraint, ImageViewCustom itemRowListIcon,
      TextViewCustom itemRowListSubtitle, TextViewCustom itemRowListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRowListConstraint = itemRowListConstraint;
    this.itemRowListIcon = itemRowListIcon;
    this.itemRowListSubtitle = itemRowListSubtitle;
    this.itemRowListTitle = itemRowListTitle;
  }

  /**
   * Implemented by the subclass to store the title, mark it dirty and queue a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutItemRowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemRowListBinding>inflateInternal(inflater, R.layout.layout_item_row_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemRowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemRowListBinding>inflateInternal(inflater, R.layout.layout_item_row_list, null, false, component);
  }

  /**
   * The cast holds only for a view inflated from layout_item_row_list.
   */
  public static LayoutItemRowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRowListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemRowListBinding)bind(component, view, R.layout.layout_item_row_list);
  }
}
