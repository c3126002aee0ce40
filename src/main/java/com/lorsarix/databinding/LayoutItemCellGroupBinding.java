/*
 * Declares the view fields and bindable values of a binding for layout_item_cell_group. It holds
 * seven child views, set once in the constructor, and eleven nullable values that are read through
 * getters and written through abstract setters left to a subclass. The static inflate and bind
 * methods create a binding or attach one to an existing view. The overloads without a component
 * argument pass the default data binding component; the ones that take a component are deprecated.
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

import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemCellGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustom cellDescriptionTextView;

  @NonNull
  public final TextViewCustom cellTitleDescriptionTextView;

  @NonNull
  public final TextViewCustom cellTitleErrorTextView;

  @NonNull
  public final ImageViewCustom cellTitleLockImageView;

  @NonNull
  public final TextViewCustom cellTitleMandatoryTextView;

  @NonNull
  public final TextViewCustom cellTitleTextView;

  @NonNull
  public final ImageViewCustom headerArrow;

  @Bindable
  protected Integer mMax;

  @Bindable
  protected Integer mDescriptionMax;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mError;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected Boolean mMandatory;

  @Bindable
  protected Boolean mIsGroup;

  @Bindable
  protected String mDescription;

  @Bindable
  protected Integer mSize;

  @Bindable
  protected String mTitleDescription;

  @Bindable
  protected Boolean mDescriptionShown;

  /**
   * _localFieldCount goes to the base class; each view argument is assigned directly to its final
   * field.
   */
  public LayoutItemCellGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustom cellDescriptionTextView, TextViewCustom cellTitleDescriptionTextView,
      TextViewCustom cellTitleErrorTextView, ImageViewCustom cellTitleLockImageView,
      TextViewCustom cellTitleMandatoryTextView, TextViewCustom cellTitleTextView,
      ImageViewCustom headerArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellDescriptionTextView = cellDescriptionTextView;
    this.cellTitleDescriptionTextView = cellTitleDescriptionTextView;
    this.cellTitleErrorTextView = cellTitleErrorTextView;
    this.cellTitleLockImageView = cellTitleLockImageView;
    this.cellTitleMandatoryTextView = cellTitleMandatoryTextView;
    this.cellTitleTextView = cellTitleTextView;
    this.headerArrow = headerArrow;
  }

  /**
   * The setters are abstract, so a subclass decides how the stored field and any rebind are
   * updated. Each getter only returns the last stored value, which may be null.
   */
  public abstract void setMax(@Nullable Integer Max);

  @Nullable
  public Integer getMax() {
    return mMax;
  }

  public abstract void setDescriptionMax(@Nullable Integer DescriptionMax);

  @Nullable
  public Integer getDescriptionMax() {
    return mDescriptionMax;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setError(@Nullable String Error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setEditable(@Nullable Boolean Editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setMandatory(@Nullable Boolean Mandatory);

  @Nullable
  public Boolean getMandatory() {
    return mMandatory;
  }

  public abstract void setIsGroup(@Nullable Boolean IsGroup);

  @Nullable
  public Boolean getIsGroup() {
    return mIsGroup;
  }

  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setSize(@Nullable Integer Size);

  @Nullable
  public Integer getSize() {
    return mSize;
  }

  public abstract void setTitleDescription(@Nullable String TitleDescription);

  @Nullable
  public String getTitleDescription() {
    return mTitleDescription;
  }

  public abstract void setDescriptionShown(@Nullable Boolean DescriptionShown);

  @Nullable
  public Boolean getDescriptionShown() {
    return mDescriptionShown;
  }

  /**
   * Passes the default component on to the overload below.
   */
  @NonNull
  public static LayoutItemCellGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCellGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_item_cell_group and returns it typed as this binding.
    return ViewDataBinding.<LayoutItemCellGroupBinding>inflateInternal(inflater, R.layout.layout_item_cell_group, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated view is not attached anywhere.
   */
  @NonNull
  public static LayoutItemCellGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCellGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCellGroupBinding>inflateInternal(inflater, R.layout.layout_item_cell_group, null, false, component);
  }

  /**
   * Expects a view inflated from layout_item_cell_group, and uses the default component.
   */
  public static LayoutItemCellGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCellGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class result is cast to this type, which must match the layout passed here.
    return (LayoutItemCellGroupBinding)bind(component, view, R.layout.layout_item_cell_group);
  }
}
