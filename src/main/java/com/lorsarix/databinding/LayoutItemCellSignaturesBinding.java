/*
 * Declares the typed view holder for the signatures cell layout. The constructor stores five view
 * references that a subclass passes in. Six nullable values sit in protected fields and are read
 * back by plain getters. The setters are abstract, so the subclass decides how each value reaches
 * the views. Static inflate overloads build the view tree from
 * R.layout.layout_item_cell_signatures, and bind overloads wrap a view already inflated from that
 * layout. Each overload without a component argument forwards to its twin with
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
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemCellSignaturesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom cellSignatureConstraint;

  @NonNull
  public final ImageViewCustom cellSignatureCreateIconImageView;

  @NonNull
  public final ConstraintCustom cellSignatureCreateNew;

  @NonNull
  public final RecyclerView cellSignatureRecyclerView;

  @NonNull
  public final TextViewCustom cellSignatureTitleTextView;

  /**
   * Held for getMandatory; whether a change here reaches any view depends entirely on the subclass
   * setter.
   */
  @Bindable
  protected Boolean mMandatory;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected String mError;

  /**
   * A count, not the list itself; null is kept as null and the getter returns it unchanged.
   */
  @Bindable
  protected Integer mSignatures;

  @Bindable
  protected Boolean mLimited;

  @Bindable
  protected Boolean mIsWatcher;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the view arguments are stored as
   * given, in parameter order.
   */
  public LayoutItemCellSignaturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom cellSignatureConstraint,
      ImageViewCustom cellSignatureCreateIconImageView, ConstraintCustom cellSignatureCreateNew,
      RecyclerView cellSignatureRecyclerView, TextViewCustom cellSignatureTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellSignatureConstraint = cellSignatureConstraint;
    this.cellSignatureCreateIconImageView = cellSignatureCreateIconImageView;
    this.cellSignatureCreateNew = cellSignatureCreateNew;
    this.cellSignatureRecyclerView = cellSignatureRecyclerView;
    this.cellSignatureTitleTextView = cellSignatureTitleTextView;
  }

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

  public abstract void setSignatures(@Nullable Integer Signatures);

  @Nullable
  public Integer getSignatures() {
    return mSignatures;
  }

  public abstract void setLimited(@Nullable Boolean Limited);

  @Nullable
  public Boolean getLimited() {
    return mLimited;
  }

  public abstract void setIsWatcher(@Nullable Boolean IsWatcher);

  @Nullable
  public Boolean getIsWatcher() {
    return mIsWatcher;
  }

  @NonNull
  public static LayoutItemCellSignaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent is registered as the default, so changing that default
    // affects every later inflate through this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellSignaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new tree takes its layout params from root but is not added to
    // it, which is how a RecyclerView adapter creates a cell.
    return ViewDataBinding.<LayoutItemCellSignaturesBinding>inflateInternal(inflater, R.layout.layout_item_cell_signatures, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCellSignaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellSignaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no layout params are generated for the root
    // view, so the caller must attach it with params of its own.
    return ViewDataBinding.<LayoutItemCellSignaturesBinding>inflateInternal(inflater, R.layout.layout_item_cell_signatures, null, false, component);
  }

  public static LayoutItemCellSignaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCellSignaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this same layout, because the lookup is keyed by that
    // layout id and its result is cast to this type.
    return (LayoutItemCellSignaturesBinding)bind(component, view, R.layout.layout_item_cell_signatures);
  }
}
