/*
 * Declares the criteria type header layout, which has one title view and a nullable title string,
 * plus static factories that inflate R.layout.header_criteria_type or bind an existing view.
 * setTitle is left to the subclass, which stores the string and rebinds. getTitle returns the last
 * value set. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

@SuppressWarnings("unchecked")
public abstract class HeaderCriteriaTypeBinding extends ViewDataBinding {

  @NonNull
  public final TextViewCustom headerCriteriaTypeTitle;

  @Bindable
  protected String mTitle;

  public HeaderCriteriaTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustom headerCriteriaTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCriteriaTypeTitle = headerCriteriaTypeTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the stored string as set, with no default when it was never assigned.
    return mTitle;
  }

  @NonNull
  public static HeaderCriteriaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated header is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderCriteriaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderCriteriaTypeBinding>inflateInternal(inflater, R.layout.header_criteria_type, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderCriteriaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderCriteriaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to add the header to a container.
    return ViewDataBinding.<HeaderCriteriaTypeBinding>inflateInternal(inflater, R.layout.header_criteria_type, null, false, component);
  }

  @NonNull
  public static HeaderCriteriaTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderCriteriaTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds over an existing view tree from header_criteria_type; the cast relies on that layout
    // ID.
    return (HeaderCriteriaTypeBinding)bind(component, view, R.layout.header_criteria_type);
  }
}
