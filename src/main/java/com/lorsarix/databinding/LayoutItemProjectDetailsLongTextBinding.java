/*
 * Binds a project-details row that shows a title and a subtitle text view inside a constraint
 * layout, plus a custom image view. The title and subtitle are held as nullable strings whose
 * setters are abstract, so text reaches the views only through a subclass; the getters return the
 * stored values. The inflate overloads build the row from layout_item_project_details_long_text,
 * and the bind overloads wrap a view already inflated from it.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemProjectDetailsLongTextBinding extends ViewDataBinding {
  /**
   * The row's root layout, exposed for callers that need the container itself.
   */
  @NonNull
  public final ConstraintLayout clProjectDescriptionItem;

  /**
   * No input is bound to this view; it is exposed only so callers can reach it.
   */
  @NonNull
  public final ImageViewCustom imageViewCustom;

  @NonNull
  public final TextViewCustom subTitleTextView;

  @NonNull
  public final TextViewCustom titleTextView;

  /**
   * Null until setTitle runs; getTitle returns exactly what was last stored.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  public LayoutItemProjectDetailsLongTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clProjectDescriptionItem,
      ImageViewCustom imageViewCustom, TextViewCustom subTitleTextView,
      TextViewCustom titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProjectDescriptionItem = clProjectDescriptionItem;
    this.imageViewCustom = imageViewCustom;
    this.subTitleTextView = subTitleTextView;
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

  @NonNull
  public static LayoutItemProjectDetailsLongTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes straight to inflateInternal; the three-argument overload passes
   * the default component here.
   */
  @NonNull
  @Deprecated
  public static LayoutItemProjectDetailsLongTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemProjectDetailsLongTextBinding>inflateInternal(inflater, R.layout.layout_item_project_details_long_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemProjectDetailsLongTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemProjectDetailsLongTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemProjectDetailsLongTextBinding>inflateInternal(inflater, R.layout.layout_item_project_details_long_text, null, false, component);
  }

  public static LayoutItemProjectDetailsLongTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever bind returns, so the view has to come from
   * layout_item_project_details_long_text.
   */
  @Deprecated
  public static LayoutItemProjectDetailsLongTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemProjectDetailsLongTextBinding)bind(component, view, R.layout.layout_item_project_details_long_text);
  }
}
