/*
 * Declares the typed view holder for the single-selectable cell layout. It stores four view
 * references at construction and keeps three nullable values (a selection flag, a title and a
 * subtitle) with getters. The setters are abstract, so a subclass implements how each value
 * updates the views. Static inflate overloads build the tree from
 * R.layout.layout_item_cell_single_selectable, and bind overloads wrap an already inflated view of
 * that layout. The overloads without a component argument forward to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutItemCellSingleSelectableBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom cellItemSingleCheckImageView;

  @NonNull
  public final ConstraintCustom cellItemSingleConstraint;

  @NonNull
  public final TextViewCustom cellItemSingleSubtitleTextView;

  @NonNull
  public final TextViewCustom cellItemSingleTitleTextView;

  /**
   * Kept as a Boolean so that null stays distinct from false; getIsSelected returns it unchanged.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * Stores the four views in parameter order; the caller must pass views taken from this layout.
   */
  public LayoutItemCellSingleSelectableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCustom cellItemSingleCheckImageView,
      ConstraintCustom cellItemSingleConstraint, TextViewCustom cellItemSingleSubtitleTextView,
      TextViewCustom cellItemSingleTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellItemSingleCheckImageView = cellItemSingleCheckImageView;
    this.cellItemSingleConstraint = cellItemSingleConstraint;
    this.cellItemSingleSubtitleTextView = cellItemSingleSubtitleTextView;
    this.cellItemSingleTitleTextView = cellItemSingleTitleTextView;
  }

  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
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
  public static LayoutItemCellSingleSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellSingleSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root at once; false only uses root to build layout
    // params.
    return ViewDataBinding.<LayoutItemCellSingleSelectableBinding>inflateInternal(inflater, R.layout.layout_item_cell_single_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCellSingleSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellSingleSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root view gets no generated layout params.
    return ViewDataBinding.<LayoutItemCellSingleSelectableBinding>inflateInternal(inflater, R.layout.layout_item_cell_single_selectable, null, false, component);
  }

  public static LayoutItemCellSingleSelectableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCellSingleSelectableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (LayoutItemCellSingleSelectableBinding)bind(component, view, R.layout.layout_item_cell_single_selectable);
  }
}
