/*
 * Declares the views and bindable values of the selectable title row, plus static factories tied
 * to R.layout.layout_item_selectable_title. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The short overloads supply
 * DataBindingUtil.getDefaultComponent(). The subclass implements setIsSelected and setTitle so
 * they store into mIsSelected and mTitle and trigger a rebind.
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

public abstract class LayoutItemSelectableTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom checkImageView;

  @NonNull
  public final ConstraintCustom constraint;

  /**
   * A second ConstraintCustom, distinct from constraint; the subclass fills it from slot 0 of its
   * binding array.
   */
  @NonNull
  public final ConstraintCustom layoutItemSelectableBackground;

  @NonNull
  public final TextViewCustom titleTextView;

  @Bindable
  protected Boolean mIsSelected;

  /**
   * Text put into titleTextView when bindings run; may be null.
   */
  @Bindable
  protected String mTitle;

  /**
   * Receives views the subclass has already pulled out of its binding array.
   */
  public LayoutItemSelectableTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCustom checkImageView, ConstraintCustom constraint,
      ConstraintCustom layoutItemSelectableBackground, TextViewCustom titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImageView = checkImageView;
    this.constraint = constraint;
    this.layoutItemSelectableBackground = layoutItemSelectableBackground;
    this.titleTextView = titleTextView;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutItemSelectableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Root supplies layout params, and attachToRoot decides
    // whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSelectableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSelectableTitleBinding>inflateInternal(inflater, R.layout.layout_item_selectable_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSelectableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSelectableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<LayoutItemSelectableTitleBinding>inflateInternal(inflater, R.layout.layout_item_selectable_title, null, false, component);
  }

  public static LayoutItemSelectableTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSelectableTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout and casts it to this
    // type.
    return (LayoutItemSelectableTitleBinding)bind(component, view, R.layout.layout_item_selectable_title);
  }
}
