/*
 * Abstract binding for the saved filter item layout. It exposes four views, among them an overflow
 * menu image, along with the title, subtitle and filtered values a subclass binds. The getters
 * return the protected fields and the setters are left abstract. The static inflate and bind
 * methods all resolve to layout_item_filter_saved, and each overload without a component passes
 * DataBindingUtil's default component to its deprecated counterpart.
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

@SuppressWarnings("unchecked")
public abstract class LayoutItemFilterSavedBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintCustom filterConstraint;

  @NonNull
  public final ImageViewCustom itemFilterSavedOverflowMenu;

  @NonNull
  public final TextViewCustom itemFilterSavedStatusTextView;

  @NonNull
  public final TextViewCustom itemFilterSavedTitleTextView;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * Boxed Boolean, so getFiltered can return null.
   */
  @Bindable
  protected Boolean mFiltered;

  /**
   * The four views are stored in parameter order, which the subclass must match when it passes
   * them from its mapped array.
   */
  public LayoutItemFilterSavedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom filterConstraint,
      ImageViewCustom itemFilterSavedOverflowMenu, TextViewCustom itemFilterSavedStatusTextView,
      TextViewCustom itemFilterSavedTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterConstraint = filterConstraint;
    this.itemFilterSavedOverflowMenu = itemFilterSavedOverflowMenu;
    this.itemFilterSavedStatusTextView = itemFilterSavedStatusTextView;
    this.itemFilterSavedTitleTextView = itemFilterSavedTitleTextView;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String Subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setFiltered(@Nullable Boolean Filtered);

  @Nullable
  public Boolean getFiltered() {
    return mFiltered;
  }

  @NonNull
  public static LayoutItemFilterSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFilterSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload uses the caller's root and attachToRoot.
    return ViewDataBinding.<LayoutItemFilterSavedBinding>inflateInternal(inflater, R.layout.layout_item_filter_saved, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemFilterSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFilterSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the root is null and attachToRoot is false.
    return ViewDataBinding.<LayoutItemFilterSavedBinding>inflateInternal(inflater, R.layout.layout_item_filter_saved, null, false, component);
  }

  public static LayoutItemFilterSavedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemFilterSavedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_item_filter_saved.
    return (LayoutItemFilterSavedBinding)bind(component, view, R.layout.layout_item_filter_saved);
  }
}
