/*
 * Declares the view fields, bindable values and factory methods for the small empty-status layout,
 * and leaves the four setters to a concrete subclass. The inflate overloads build the views from
 * R.layout.layout_empty_status_small and return the binding. bind attaches a binding to a view
 * already inflated from that layout. The getters return whatever the subclass's setters last
 * stored in the protected fields.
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

public abstract class LayoutEmptyStatusSmallBinding extends ViewDataBinding {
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

  @Bindable
  protected String mAction;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * The five views arrive already located in the inflated hierarchy and are kept in final fields.
   * _localFieldCount goes to the superclass as the number of observable fields the subclass
   * watches.
   */
  public LayoutEmptyStatusSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Abstract, so that the subclass decides how a new value reaches the views; the paired getter
   * only reads the stored field.
   */
  public abstract void setAction(@Nullable String Action);

  @Nullable
  public String getAction() {
    return mAction;
  }

  public abstract void setIcon(@Nullable Drawable Icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setSubtitle(@Nullable String Subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutEmptyStatusSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; the deprecated overload
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyStatusSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new views are not
    // added to it.
    return ViewDataBinding.<LayoutEmptyStatusSmallBinding>inflateInternal(inflater, R.layout.layout_empty_status_small, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyStatusSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyStatusSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the returned binding's
    // root view to a container.
    return ViewDataBinding.<LayoutEmptyStatusSmallBinding>inflateInternal(inflater, R.layout.layout_empty_status_small, null, false, component);
  }

  public static LayoutEmptyStatusSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyStatusSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from layout_empty_status_small; the layout id tells
    // the library which binding class to create.
    return (LayoutEmptyStatusSmallBinding)bind(component, view, R.layout.layout_empty_status_small);
  }
}
