/*
 * Declares the typed view handles and six nullable bindable variables of the selection list item
 * layout, and leaves each setter to a concrete subclass that turns values into view updates. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_selection_item_list. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Each getter returns the field its subclass setter last
 * stored, and is null until that setter runs.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutSelectionItemListBinding extends ViewDataBinding {
  /**
   * The check image and the check box below are separate indicators. The implementation shows the
   * image for a selected item in single-selection mode and shows the box only in multi-selection
   * mode.
   */
  @NonNull
  public final ImageViewCustom checkImageView;

  @NonNull
  public final AppCompatCheckBox checker;

  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final ImageViewCustom iconImageView;

  @NonNull
  public final TextViewCustom subTitleTextView;

  @NonNull
  public final TextViewCustom titleTextView;

  /**
   * Values are boxed, so null means not yet set. The implementation unboxes a null Boolean to
   * false and treats a null icon as no icon.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mMultiSelection;

  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected Integer mIcon;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected Boolean mHasError;

  /**
   * Views are stored in the order the subclass passes them. _localFieldCount is the number of
   * observable fields tracked for change callbacks, and the implementation passes 0.
   */
  public LayoutSelectionItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewCustom checkImageView, AppCompatCheckBox checker, ConstraintCustom constraint,
      ImageViewCustom iconImageView, TextViewCustom subTitleTextView,
      TextViewCustom titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImageView = checkImageView;
    this.checker = checker;
    this.constraint = constraint;
    this.iconImageView = iconImageView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMultiSelection(@Nullable Boolean multiSelection);

  @Nullable
  public Boolean getMultiSelection() {
    return mMultiSelection;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setHasError(@Nullable Boolean hasError);

  @Nullable
  public Boolean getHasError() {
    return mHasError;
  }

  /**
   * Passes root and attachToRoot through unchanged. With attachToRoot true the inflated item is
   * added to root as well as returned.
   */
  @NonNull
  public static LayoutSelectionItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_selection_item_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSelectionItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectionItemListBinding>inflateInternal(inflater, R.layout.layout_selection_item_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout parameters are applied and
   * the caller must attach the root view itself.
   */
  @NonNull
  public static LayoutSelectionItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_selection_item_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSelectionItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectionItemListBinding>inflateInternal(inflater, R.layout.layout_selection_item_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The cast below
   * requires the binding found for the view to be of this type.
   */
  @NonNull
  public static LayoutSelectionItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutSelectionItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSelectionItemListBinding)bind(component, view, R.layout.layout_selection_item_list);
  }
}
