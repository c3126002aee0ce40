/*
 * Binds a project-details row made of a custom check box and a title text view, exposing both
 * views as fields and holding a nullable title and checked state. The setters are abstract, so
 * values reach the views only through a subclass that overrides them, while the getters just
 * return what was last stored. The inflate overloads build the row from
 * layout_item_project_details_check_box, and the bind overloads wrap a view already inflated from
 * that layout.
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

import com.core.utils.widget.CheckBoxCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemProjectDetailsCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxCustom checkbox;

  @NonNull
  public final TextViewCustom titleTextView;

  /**
   * Null until setTitle runs; getTitle returns exactly the value last stored, null included.
   */
  @Bindable
  protected String mTitle;

  /**
   * Boxed so it can be null before any value is set; getIsChecked hands it back as stored.
   */
  @Bindable
  protected Boolean mIsChecked;

  public LayoutItemProjectDetailsCheckBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBoxCustom checkbox, TextViewCustom titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.titleTextView = titleTextView;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsChecked(@Nullable Boolean IsChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the row is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutItemProjectDetailsCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemProjectDetailsCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemProjectDetailsCheckBoxBinding>inflateInternal(inflater, R.layout.layout_item_project_details_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemProjectDetailsCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemProjectDetailsCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemProjectDetailsCheckBoxBinding>inflateInternal(inflater, R.layout.layout_item_project_details_check_box, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must come from
   * layout_item_project_details_check_box.
   */
  public static LayoutItemProjectDetailsCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemProjectDetailsCheckBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemProjectDetailsCheckBoxBinding)bind(component, view, R.layout.layout_item_project_details_check_box);
  }
}
