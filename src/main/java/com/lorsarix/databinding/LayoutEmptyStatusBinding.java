/*
 * Declares the typed view holder for the layout_empty_status layout. It keeps final references to
 * an action button, the constraint container, an image and title and subtitle texts. It also holds
 * four bindable values: action, title and subtitle strings and an icon Drawable. Each getter
 * returns the last value stored in its field; the setters are abstract, so storing a value and
 * refreshing the views is up to the concrete binding. The inflate and bind overloads pass
 * layout_empty_status to the base inflateInternal or bind, using DataBindingUtil's default
 * component where none is given.
 */
package com.lorsarix.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutEmptyStatusBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustom actionEmptyButton;

  @NonNull
  public final ConstraintCustom emptyLayoutConstraint;

  @NonNull
  public final ImageViewCustom emptyStatusImageView;

  @NonNull
  public final TextViewCustom emptyStatusSubtitleTextView;

  @NonNull
  public final TextViewCustom emptyStatusTitleTextView;

  /**
   * All four bindables start null and stay null until a concrete setter stores a value, so callers
   * of the getters must handle null.
   */
  @Bindable
  protected String mAction;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * Takes views a subclass has already located; _localFieldCount is handed to the base class
   * unchanged.
   */
  public LayoutEmptyStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonCustom actionEmptyButton, ConstraintCustom emptyLayoutConstraint,
      ImageViewCustom emptyStatusImageView, TextViewCustom emptyStatusSubtitleTextView,
      TextViewCustom emptyStatusTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionEmptyButton = actionEmptyButton;
    this.emptyLayoutConstraint = emptyLayoutConstraint;
    this.emptyStatusImageView = emptyStatusImageView;
    this.emptyStatusSubtitleTextView = emptyStatusSubtitleTextView;
    this.emptyStatusTitleTextView = emptyStatusTitleTextView;
  }

  public abstract void setAction(@Nullable String action);

  @Nullable
  public String getAction() {
    return mAction;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutEmptyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload, which is itself
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyStatusBinding>inflateInternal(inflater, R.layout.layout_empty_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to the hierarchy.
   */
  @NonNull
  public static LayoutEmptyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyStatusBinding>inflateInternal(inflater, R.layout.layout_empty_status, null, false, component);
  }

  public static LayoutEmptyStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind is given layout_empty_status and its result is cast to this type.
   */
  @Deprecated
  public static LayoutEmptyStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEmptyStatusBinding)bind(component, view, R.layout.layout_empty_status);
  }
}
