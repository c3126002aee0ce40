/*
 * Holds the views of the run-compare dialog layout together with three bindable values: locked, a
 * status and show-lock. Subclasses implement the three setters, and the getters only return the
 * protected fields those values are kept in. The static inflate and bind methods all funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_dialog_run_compare, and the overloads without a component supply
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

import com.lorsarix.R;

/**
 * Binding for the fragment_dialog_run_compare layout; the Impl classes bind the variables.
 */
public abstract class FragmentDialogRunCompareBinding extends ViewDataBinding {
  /**
   * Typed as a LayoutRunPointViewerBinding rather than a view, so its own views are reached
   * through that nested binding; pointViewer uses the same type.
   */
  @NonNull
  public final com.lorsarix.databinding.LayoutRunPointViewerBinding comparePointViewer;

  @NonNull
  public final com.core.utils.widget.EmptyPageView compareViewerEmptyPage;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline3;

  @NonNull
  public final com.core.utils.widget.ImageViewCustom lockBtn;

  @NonNull
  public final com.lorsarix.databinding.LayoutRunPointViewerBinding pointViewer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar runCompareToolbar;

  /**
   * Boxed, so it can hold null; getLocked returns null until a value is stored here.
   */
  @Bindable
  protected java.lang.Boolean mLocked;

  /**
   * Stays null until a status is set, so readers of getStatus must handle null.
   */
  @Bindable
  protected com.core.widget.emptyPage.BaseStatus mStatus;

  @Bindable
  protected java.lang.Boolean mShowLock;

  /**
   * The view arguments are stored as they arrive, so a subclass must pass them in this exact
   * order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentDialogRunCompareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorsarix.databinding.LayoutRunPointViewerBinding comparePointViewer,
      com.core.utils.widget.EmptyPageView compareViewerEmptyPage,
      androidx.constraintlayout.widget.Guideline guideline3,
      com.core.utils.widget.ImageViewCustom lockBtn,
      com.lorsarix.databinding.LayoutRunPointViewerBinding pointViewer,
      androidx.appcompat.widget.Toolbar runCompareToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comparePointViewer = comparePointViewer;
    this.compareViewerEmptyPage = compareViewerEmptyPage;
    this.guideline3 = guideline3;
    this.lockBtn = lockBtn;
    this.pointViewer = pointViewer;
    this.runCompareToolbar = runCompareToolbar;
  }

  /**
   * Declared without a body here; getLocked reads mLocked directly and does no work of its own.
   */
  public abstract void setLocked(@Nullable java.lang.Boolean locked);

  @Nullable
  public java.lang.Boolean getLocked() {
    return mLocked;
  }

  public abstract void setStatus(@Nullable com.core.widget.emptyPage.BaseStatus status);

  @Nullable
  public com.core.widget.emptyPage.BaseStatus getStatus() {
    return mStatus;
  }

  public abstract void setShowLock(@Nullable java.lang.Boolean showLock);

  @Nullable
  public java.lang.Boolean getShowLock() {
    return mShowLock;
  }

  @NonNull
  public static FragmentDialogRunCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogRunCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent and attaches the result only when attachToRoot is
    // true; the generic return is typed to this class.
    return ViewDataBinding.<FragmentDialogRunCompareBinding>inflateInternal(inflater, R.layout.fragment_dialog_run_compare, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogRunCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogRunCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the returned view is not attached to anything.
    return ViewDataBinding.<FragmentDialogRunCompareBinding>inflateInternal(inflater, R.layout.fragment_dialog_run_compare, null, false, component);
  }

  public static FragmentDialogRunCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogRunCompareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_dialog_run_compare; a view from a different
    // layout yields a different binding type and the cast fails.
    return (FragmentDialogRunCompareBinding)bind(component, view, R.layout.fragment_dialog_run_compare);
  }
}
