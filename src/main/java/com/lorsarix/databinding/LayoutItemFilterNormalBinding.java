/*
 * Abstract binding for the normal filter item layout. It holds the layout's three views and the
 * title, subtitle and filtered values, and offers static factories that inflate or bind that
 * layout. The setters are abstract, so a subclass decides how a new value reaches the views, while
 * the getters only read the protected fields that subclass writes. Each factory without a
 * component argument passes DataBindingUtil's default component on to its deprecated overload.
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

@SuppressWarnings("unchecked")
public abstract class LayoutItemFilterNormalBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintCustom filterConstraint;

  @NonNull
  public final TextViewCustom statusTextView;

  @NonNull
  public final TextViewCustom titleTextView;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * Boxed so that null can be stored; getFiltered returns null until a value is set.
   */
  @Bindable
  protected Boolean mFiltered;

  /**
   * The views are stored in parameter order after the super call, so a subclass must pass them in
   * exactly this order: container, status text, then title text.
   */
  public LayoutItemFilterNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom filterConstraint, TextViewCustom statusTextView, TextViewCustom titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterConstraint = filterConstraint;
    this.statusTextView = statusTextView;
    this.titleTextView = titleTextView;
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
  public static LayoutItemFilterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFilterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only inflate path that honours the caller's root and attachToRoot; both four-argument
    // and three-argument calls end here with layout_item_filter_normal.
    return ViewDataBinding.<LayoutItemFilterNormalBinding>inflateInternal(inflater, R.layout.layout_item_filter_normal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemFilterNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFilterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and false, so the inflated view is returned without a parent.
    return ViewDataBinding.<LayoutItemFilterNormalBinding>inflateInternal(inflater, R.layout.layout_item_filter_normal, null, false, component);
  }

  public static LayoutItemFilterNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemFilterNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_item_filter_normal.
    return (LayoutItemFilterNormalBinding)bind(component, view, R.layout.layout_item_filter_normal);
  }
}
