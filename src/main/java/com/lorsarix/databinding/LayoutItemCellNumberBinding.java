/*
 * Provides the typed handle for the number cell layout. It holds four view references (an image, a
 * constraint container, a number text view and the included title binding) and eight bindable
 * values describing the cell's state. Values go in through abstract setters, which
 * LayoutItemCellNumberBindingImpl implements. The getters only return the stored fields. Static
 * inflate and bind methods create or attach an instance for R.layout.layout_item_cell_number. Each
 * overload without a component argument hands DataBindingUtil's default component to the matching
 * deprecated overload.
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

public abstract class LayoutItemCellNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom cellNumberImageView;

  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final TextViewCustom numberTextView;

  @NonNull
  public final LayoutItemCellTitleBinding titleLayout;

  @Bindable
  protected Boolean mMandatory;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected String mError;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mNumber;

  @Bindable
  protected String mName;

  @Bindable
  protected String mTitleDescription;

  @Bindable
  protected Boolean mDescriptionShown;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the
   * implementation passes 1 for titleLayout. The view arguments come from the inflated hierarchy
   * and are stored unchanged.
   */
  public LayoutItemCellNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewCustom cellNumberImageView, ConstraintCustom constraint,
      TextViewCustom numberTextView, LayoutItemCellTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellNumberImageView = cellNumberImageView;
    this.constraint = constraint;
    this.numberTextView = numberTextView;
    this.titleLayout = titleLayout;
  }

  /**
   * The setter is abstract so the implementation can pair storing the value with its rebind
   * bookkeeping. The matching getter only returns the stored field and never triggers binding.
   */
  public abstract void setMandatory(@Nullable Boolean Mandatory);

  @Nullable
  public Boolean getMandatory() {
    return mMandatory;
  }

  public abstract void setEditable(@Nullable Boolean Editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setError(@Nullable String Error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setNumber(@Nullable String Number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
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
   * The root may be null, and the inflated view is added to it only when attachToRoot is true.
   * This overload and the one without a root both end in inflateInternal with the same layout id.
   */
  @NonNull
  public static LayoutItemCellNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCellNumberBinding>inflateInternal(inflater, R.layout.layout_item_cell_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned binding's
   * root view into a hierarchy itself.
   */
  @NonNull
  public static LayoutItemCellNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCellNumberBinding>inflateInternal(inflater, R.layout.layout_item_cell_number, null, false, component);
  }

  /**
   * Use this for a view already inflated from layout_item_cell_number. The overload with a
   * component casts the result to this type, so it relies on the view coming from that layout.
   */
  @NonNull
  public static LayoutItemCellNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemCellNumberBinding)bind(component, view, R.layout.layout_item_cell_number);
  }
}
