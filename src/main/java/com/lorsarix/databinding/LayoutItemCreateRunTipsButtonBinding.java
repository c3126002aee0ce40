/*
 * Base type for the binding of the run-tips button layout: it exposes the layout's button and
 * keeps three bindable variables (presenter, tablet flag, model) in protected fields. Every static
 * inflate and bind overload ends up on layout_item_create_run_tips_button, and the overloads
 * without a component pass DataBindingUtil's default component. The subclasses implement the three
 * setters, and each setter decides whether a change schedules a rebind.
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

import com.core.utils.widget.ButtonCustom;
import com.lorsarix.R;
import com.allaNor.siteView.ui.create.tips.entity.RunTipModel;
import com.allaNor.siteView.ui.create.tips.presenter.RunStartingPresenter;

public abstract class LayoutItemCreateRunTipsButtonBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor and never reassigned, so the same button instance serves
   * the binding for its whole life.
   */
  @NonNull
  public final ButtonCustom startRunTipsButton;

  /**
   * The subclasses read this on each click rather than when binding, so a later replacement takes
   * effect without touching the button.
   */
  @Bindable
  protected RunStartingPresenter mPresenter;

  @Bindable
  protected Boolean mIsTablet;

  /**
   * Held for callers through getModel; the subclasses' setModel only stores it.
   */
  @Bindable
  protected RunTipModel mModel;

  public LayoutItemCreateRunTipsButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustom startRunTipsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startRunTipsButton = startRunTipsButton;
  }

  public abstract void setPresenter(@Nullable RunStartingPresenter presenter);

  @Nullable
  public RunStartingPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setIsTablet(@Nullable Boolean isTablet);

  @Nullable
  public Boolean getIsTablet() {
    return mIsTablet;
  }

  @Nullable
  public RunTipModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable RunTipModel model);

  /**
   * When attachToRoot is false, root is used only for layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static LayoutItemCreateRunTipsButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCreateRunTipsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCreateRunTipsButtonBinding>inflateInternal(inflater, R.layout.layout_item_create_run_tips_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the root view into a
   * hierarchy.
   */
  @NonNull
  public static LayoutItemCreateRunTipsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCreateRunTipsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCreateRunTipsButtonBinding>inflateInternal(inflater, R.layout.layout_item_create_run_tips_button, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout rather than inflating a new
   * one, using the default component.
   */
  public static LayoutItemCreateRunTipsButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCreateRunTipsButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemCreateRunTipsButtonBinding)bind(component, view, R.layout.layout_item_create_run_tips_button);
  }
}
