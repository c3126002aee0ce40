/*
 * Abstract base for a header row holding a title and a content text view inside a
 * ConstraintCustom, bound to two strings, caption and value. Public final fields expose the views,
 * and protected bindable fields hold the values. The implementation supplies the setters. Static
 * inflate and bind helpers create the binding for layout_item_header_with_caption or attach it to
 * an existing view, with the shorter overloads using the default component.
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

public abstract class LayoutItemHeaderWithCaptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom itemHeaderConstraint;

  @NonNull
  public final TextViewCustom itemHeaderContentTextView;

  @NonNull
  public final TextViewCustom itemHeaderTitleTextView;

  /**
   * Written by the implementation's setter. Despite the name, the implementation shows it in the
   * content view.
   */
  @Bindable
  protected String mCaption;

  /**
   * Written by the implementation's setter and shown in the title view.
   */
  @Bindable
  protected String mValue;

  public LayoutItemHeaderWithCaptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom itemHeaderConstraint,
      TextViewCustom itemHeaderContentTextView, TextViewCustom itemHeaderTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHeaderConstraint = itemHeaderConstraint;
    this.itemHeaderContentTextView = itemHeaderContentTextView;
    this.itemHeaderTitleTextView = itemHeaderTitleTextView;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind when storing.
   */
  public abstract void setCaption(@Nullable String Caption);

  @Nullable
  public String getCaption() {
    return mCaption;
  }

  public abstract void setValue(@Nullable String Value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static LayoutItemHeaderWithCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. A null root means no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemHeaderWithCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemHeaderWithCaptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_header_with_caption, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemHeaderWithCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemHeaderWithCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent. The caller adds the root view.
    return (LayoutItemHeaderWithCaptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_header_with_caption, null, false, component);
  }

  public static LayoutItemHeaderWithCaptionBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemHeaderWithCaptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemHeaderWithCaptionBinding)bind(component, view, R.layout.layout_item_header_with_caption);
  }
}
