/*
 * Base type for the binding of the run-tips checkbox row. It exposes the divider, the switch and
 * the title text view, and holds two bindable variables: the presenter and a
 * RunTipModel.RunTipShowAgainCheckBox model. Every static inflate and bind overload targets
 * layout_item_create_run_tips_checkbox, and the shorter overloads supply DataBindingUtil's default
 * component. Subclasses implement both setters and decide how each change reaches the views.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.allaNor.siteView.ui.create.tips.entity.RunTipModel;
import com.allaNor.siteView.ui.create.tips.presenter.RunStartingPresenter;

public abstract class LayoutItemCreateRunTipsCheckboxBinding extends ViewDataBinding {
  /**
   * All three views are handed in by the subclass constructor and never reassigned; in the
   * subclasses only switchRead is driven by bindings, while the divider and the title are just
   * exposed.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SwitchCompat switchRead;

  @NonNull
  public final TextViewCustom titleTextView;

  /**
   * The subclasses read this when the switch is toggled, not during binding, so it can be set or
   * replaced at any time.
   */
  @Bindable
  protected RunStartingPresenter mPresenter;

  /**
   * The subclasses copy its showAgain value into switchRead's checked state; a null model leaves
   * the switch unchecked.
   */
  @Bindable
  protected RunTipModel.RunTipShowAgainCheckBox mModel;

  public LayoutItemCreateRunTipsCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, SwitchCompat switchRead,
      TextViewCustom titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.switchRead = switchRead;
    this.titleTextView = titleTextView;
  }

  public abstract void setPresenter(@Nullable RunStartingPresenter presenter);

  @Nullable
  public RunStartingPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public RunTipModel.RunTipShowAgainCheckBox getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable RunTipModel.RunTipShowAgainCheckBox model);

  /**
   * If attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view.
   */
  @NonNull
  public static LayoutItemCreateRunTipsCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCreateRunTipsCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCreateRunTipsCheckboxBinding>inflateInternal(inflater, R.layout.layout_item_create_run_tips_checkbox, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutItemCreateRunTipsCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCreateRunTipsCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCreateRunTipsCheckboxBinding>inflateInternal(inflater, R.layout.layout_item_create_run_tips_checkbox, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component, rather than
   * inflating a new one.
   */
  public static LayoutItemCreateRunTipsCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCreateRunTipsCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemCreateRunTipsCheckboxBinding)bind(component, view, R.layout.layout_item_create_run_tips_checkbox);
  }
}
