/*
 * Exposes the views of a signature list row and one bindable Signatures value, and supplies
 * factories that inflate the row layout or wrap an existing view. setSignature is abstract, so an
 * implementing class stores the value in mSignature and refreshes the views, while getSignature
 * only reads the field back. The inflate and bind overloads differ only in whether a parent is
 * given and which binding component is used; the short forms pass DataBindingUtil's default.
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

import com.core.dto.tables.Signatures;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemRowSignaturesBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom signatureArrowIconImageView;

  @NonNull
  public final TextViewCustom signatureCreateDateTextView;

  @NonNull
  public final ImageViewCustom signatureIconImageView;

  @NonNull
  public final TextViewCustom signatureNameTextView;

  @NonNull
  public final ConstraintLayout signaturesConstraint;

  @Bindable
  protected Signatures mSignature;

  /**
   * The views arrive already located; this constructor only stores them and passes the field count
   * to ViewDataBinding.
   */
  public LayoutItemRowSignaturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCustom signatureArrowIconImageView,
      TextViewCustom signatureCreateDateTextView, ImageViewCustom signatureIconImageView,
      TextViewCustom signatureNameTextView, ConstraintLayout signaturesConstraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signatureArrowIconImageView = signatureArrowIconImageView;
    this.signatureCreateDateTextView = signatureCreateDateTextView;
    this.signatureIconImageView = signatureIconImageView;
    this.signatureNameTextView = signatureNameTextView;
    this.signaturesConstraint = signaturesConstraint;
  }

  /**
   * Implementations must store the value in mSignature themselves, because getSignature reads only
   * that field.
   */
  public abstract void setSignature(@Nullable Signatures Signature);

  @Nullable
  public Signatures getSignature() {
    return mSignature;
  }

  @NonNull
  public static LayoutItemRowSignaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRowSignaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once; false uses root only for layout parameters.
    return ViewDataBinding.<LayoutItemRowSignaturesBinding>inflateInternal(inflater, R.layout.layout_item_row_signatures, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemRowSignaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRowSignaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<LayoutItemRowSignaturesBinding>inflateInternal(inflater, R.layout.layout_item_row_signatures, null, false, component);
  }

  public static LayoutItemRowSignaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRowSignaturesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the signatures row layout.
    return (LayoutItemRowSignaturesBinding)bind(component, view, R.layout.layout_item_row_signatures);
  }
}
