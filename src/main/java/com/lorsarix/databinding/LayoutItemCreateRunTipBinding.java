/*
 * Declares the bindable surface for one run-tip row: an icon view, a title text view and a
 * bindable RunTipModel that supplies both. Static factories inflate the layout_item_create_run_tip
 * layout or bind a view that is already inflated, casting the runtime's result to this type.
 * Overloads without a component use the default one. The model setter is abstract so each subclass
 * can flag its work and rebind, while getModel returns the stored model, which may be null.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.R;
import com.allaNor.siteView.ui.create.tips.entity.RunTipModel;

public abstract class LayoutItemCreateRunTipBinding extends ViewDataBinding {
  /**
   * Receives the model's icon resource when bindings run.
   */
  public final ImageViewCustom startRunTipsIconImageView;

  /**
   * Receives the model's title through an extension setter that takes a TextProvider.
   */
  public final AppCompatTextView startRunTipsTitleTextView;

  /**
   * Null until setModel is called; while it is null, subclasses bind a null title and icon 0.
   */
  @Bindable
  protected RunTipModel mModel;

  /**
   * These views come from slots 1 and 2 of the subclass's mapped array.
   */
  public LayoutItemCreateRunTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewCustom startRunTipsIconImageView, AppCompatTextView startRunTipsTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startRunTipsIconImageView = startRunTipsIconImageView;
    this.startRunTipsTitleTextView = startRunTipsTitleTextView;
  }

  public abstract void setModel(@Nullable RunTipModel Model);

  @Nullable
  public RunTipModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutItemCreateRunTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCreateRunTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated root is added to root; the cast narrows the base
    // binding type.
    return (LayoutItemCreateRunTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_create_run_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCreateRunTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCreateRunTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and not attached, so the caller places the root view.
    return (LayoutItemCreateRunTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_create_run_tip, null, false, component);
  }

  @NonNull
  public static LayoutItemCreateRunTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCreateRunTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating a new one.
    return (LayoutItemCreateRunTipBinding)bind(component, view, R.layout.layout_item_create_run_tip);
  }
}
