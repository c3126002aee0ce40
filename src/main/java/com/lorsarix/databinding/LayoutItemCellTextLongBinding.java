/*
 * Abstract data-binding class for the long-text cell layout. It holds four views, a nested title
 * binding, and eight bindable values exposed through getters, with abstract setters that a
 * subclass implements to push values into the views. Static inflate and bind overloads build
 * instances for R.layout.layout_item_cell_text_long, and the overloads without a component pass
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

public abstract class LayoutItemCellTextLongBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom cellLongTextImageView;

  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final TextViewCustom documentAddTextView;

  @NonNull
  public final TextViewCustom subtitleTextView;

  /**
   * This is the nested binding of the included title layout rather than a view, so title-related
   * state is forwarded through its setters.
   */
  @NonNull
  public final LayoutItemCellTitleBinding titleLayout;

  /**
   * These fields are written only by the subclass setters; each getter returns its field as
   * stored, so it is null until the matching setter runs.
   */
  @Bindable
  protected Boolean mMandatory;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected String mError;

  @Bindable
  protected Boolean mIsShortText;

  @Bindable
  protected String mName;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitleDescription;

  @Bindable
  protected Boolean mDescriptionShown;

  /**
   * The views and the nested title binding are passed in already resolved from the inflated
   * layout; _localFieldCount is handed to ViewDataBinding as the number of observed local fields.
   */
  public LayoutItemCellTextLongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCustom cellLongTextImageView, ConstraintCustom constraint,
      TextViewCustom documentAddTextView, TextViewCustom subtitleTextView,
      LayoutItemCellTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellLongTextImageView = cellLongTextImageView;
    this.constraint = constraint;
    this.documentAddTextView = documentAddTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleLayout = titleLayout;
  }

  /**
   * Every setter here is abstract, so changing a value is left to the implementing subclass, which
   * decides when the views are updated.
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

  public abstract void setIsShortText(@Nullable Boolean IsShortText);

  @Nullable
  public Boolean getIsShortText() {
    return mIsShortText;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setSubtitle(@Nullable String Subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitleDescription(@Nullable String TitleDescription);

  @Nullable
  public String getTitleDescription() {
    return mTitleDescription;
  }

  /**
   * This setter takes the descriptionShown flag that getDescriptionShown returns.
   */
  public abstract void setDescriptionShown(@Nullable Boolean descriptionShown);

  @Nullable
  public Boolean getDescriptionShown() {
    return mDescriptionShown;
  }

  @NonNull
  public static LayoutItemCellTextLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent supplies layout params without the
    // view being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellTextLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the long-text layout and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<LayoutItemCellTextLongBinding>inflateInternal(inflater, R.layout.layout_item_cell_text_long, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCellTextLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellTextLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so no parent layout params are applied to the inflated root.
    return ViewDataBinding.<LayoutItemCellTextLongBinding>inflateInternal(inflater, R.layout.layout_item_cell_text_long, null, false, component);
  }

  public static LayoutItemCellTextLongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCellTextLongBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated instead of inflating a new one, casting the base
    // bind result to this type.
    return (LayoutItemCellTextLongBinding)bind(component, view, R.layout.layout_item_cell_text_long);
  }
}
