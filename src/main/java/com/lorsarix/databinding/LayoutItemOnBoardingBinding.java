/*
 * Typed holder for the layout_item_on_boarding layout, exposing its image and text views and one
 * bindable TutorialModel. Overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated counterparts, which give the library this layout id and cast what
 * it returns. setModel is abstract, so the concrete binding the library creates for the inflated
 * layout decides how a model reaches the views. getModel returns the field that binding stores.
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
import com.lorsarix.ui.signIn.dto.TutorialModel;

public abstract class LayoutItemOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom tutorialAdapterImageView;

  @NonNull
  public final TextViewCustom tutorialAdapterTextView;

  @Bindable
  protected TutorialModel mModel;

  /**
   * The concrete subclass supplies these views from its bindings array; the root view is not kept
   * as a field here.
   */
  public LayoutItemOnBoardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCustom tutorialAdapterImageView,
      TextViewCustom tutorialAdapterTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialAdapterImageView = tutorialAdapterImageView;
    this.tutorialAdapterTextView = tutorialAdapterTextView;
  }

  public abstract void setModel(@Nullable TutorialModel Model);

  @Nullable
  public TutorialModel getModel() {
    // Returns null before any model is set.
    return mModel;
  }

  @NonNull
  public static LayoutItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // R.layout.layout_item_on_boarding selects the layout to inflate, and the cast narrows the
    // binding the library builds for it to this type.
    return (LayoutItemOnBoardingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_on_boarding, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attaching, so the returned root has no parent until the
    // caller adds it.
    return (LayoutItemOnBoardingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_on_boarding, null, false, bindingComponent);
  }

  public static LayoutItemOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutItemOnBoardingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutItemOnBoardingBinding)bind(bindingComponent, view, R.layout.layout_item_on_boarding);
  }
}
