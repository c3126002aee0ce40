/*
 * Exposes the four views of a subscriber row plus two bindable strings, title and subtitle, and
 * offers factories that inflate the row layout or wrap an existing view. The setters are abstract;
 * an implementing class stores each value in mTitle or mSubtitle, and the getters read those
 * fields back. Every inflate and bind overload ends in a ViewDataBinding call with the same layout
 * resource, and the shorter ones add DataBindingUtil's default component.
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

public abstract class LayoutItemRowSubscriberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final ImageViewCustom iconImageView;

  @NonNull
  public final TextViewCustom subtitleTextView;

  @NonNull
  public final TextViewCustom titleTextView;

  /**
   * Null until setTitle stores a value. getTitle returns the stored value, not the text the view
   * ends up showing.
   */
  @Bindable
  protected String mTitle;

  /**
   * Holds the subtitle as stored, which may be null or empty.
   */
  @Bindable
  protected String mSubtitle;

  public LayoutItemRowSubscriberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom constraint, ImageViewCustom iconImageView,
      TextViewCustom subtitleTextView, TextViewCustom titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.iconImageView = iconImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations must write mTitle, because getTitle reads only that field.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Implementations must write mSubtitle, because getSubtitle reads only that field.
   */
  public abstract void setSubtitle(@Nullable String Subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static LayoutItemRowSubscriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRowSubscriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<LayoutItemRowSubscriberBinding>inflateInternal(inflater, R.layout.layout_item_row_subscriber, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemRowSubscriberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRowSubscriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and no container layout parameters apply.
    return ViewDataBinding.<LayoutItemRowSubscriberBinding>inflateInternal(inflater, R.layout.layout_item_row_subscriber, null, false, component);
  }

  public static LayoutItemRowSubscriberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRowSubscriberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the subscriber row layout.
    return (LayoutItemRowSubscriberBinding)bind(component, view, R.layout.layout_item_row_subscriber);
  }
}
