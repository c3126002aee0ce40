/*
 * Declares the binding type for the progress cell layout. It holds the views mapped from that
 * layout and the included title binding, and it keeps six nullable properties readable through
 * getters while leaving their setters abstract. It also offers static factories that either
 * inflate the layout or bind an existing view. A concrete subclass supplies the setters and the
 * rebinding logic.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemCellProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustom percentTextView;

  @NonNull
  public final ImageViewCustom progressCellCheckImageView;

  @NonNull
  public final ImageViewCustom progressCellCrossImageView;

  @NonNull
  public final SeekBar progressCellSeekBar;

  /**
   * This is the binding of the included title layout, not a view.
   */
  @NonNull
  public final LayoutItemCellTitleBinding progressCellTitleLayout;

  /**
   * Written by the subclass setters; each getter returns the last stored value, or null until a
   * value is set.
   */
  protected Boolean mMandatory;

  protected Boolean mEditable;

  protected Integer mProgress;

  protected String mTitleDescription;

  protected Boolean mDescriptionShown;

  protected String mError;

  public LayoutItemCellProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustom percentTextView, ImageViewCustom progressCellCheckImageView,
      ImageViewCustom progressCellCrossImageView, SeekBar progressCellSeekBar,
      LayoutItemCellTitleBinding progressCellTitleLayout) {
    // _localFieldCount is the number of observed fields the subclass reserves; each view reference
    // is fixed once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.percentTextView = percentTextView;
    this.progressCellCheckImageView = progressCellCheckImageView;
    this.progressCellCrossImageView = progressCellCrossImageView;
    this.progressCellSeekBar = progressCellSeekBar;
    this.progressCellTitleLayout = progressCellTitleLayout;
  }

  /**
   * Abstract so that the implementation can store the value and schedule a rebind in one call.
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

  public abstract void setProgress(@Nullable Integer Progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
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

  public abstract void setError(@Nullable String Error);

  @Nullable
  public String getError() {
    return mError;
  }

  @NonNull
  public static LayoutItemCellProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCellProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_item_cell_progress under root; the cast relies on that layout's binding
    // being this type.
    return (LayoutItemCellProgressBinding)ViewDataBinding.<LayoutItemCellProgressBinding>inflateInternal(inflater, R.layout.layout_item_cell_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCellProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCellProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutItemCellProgressBinding)ViewDataBinding.<LayoutItemCellProgressBinding>inflateInternal(inflater, R.layout.layout_item_cell_progress, null, false, component);
  }

  public static LayoutItemCellProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCellProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return (LayoutItemCellProgressBinding)bind(component, view, R.layout.layout_item_cell_progress);
  }
}
