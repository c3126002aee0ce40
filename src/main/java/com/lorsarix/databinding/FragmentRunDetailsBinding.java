/*
 * Typed view holder for the run-details screen: the inflate and bind overloads route to
 * ViewDataBinding with R.layout.fragment_run_details, and the resulting subclass supplies the six
 * views through the constructor. Five bindable values (status, progress flag, delete flag,
 * indefinite-progress flag and title) live in protected fields that the getters read. Those fields
 * are written only through abstract setters. The subclass turns the values into the visibility of
 * the map container, the progress layout and the remaining-time text, and into the toolbar title.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.core.utils.widget.EmptyPageView;
import com.core.utils.widget.TextViewCustom;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.R;

public abstract class FragmentRunDetailsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass hands the current status to this page.
   */
  @NonNull
  public final EmptyPageView emptyRunStatusPage;

  @NonNull
  public final Toolbar fragmentRunsToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final TextViewCustom remainingTime;

  /**
   * The subclass toggles this container's visibility opposite to the status page.
   */
  @NonNull
  public final FragmentContainerView runMapContainer;

  /**
   * Null until setStatus runs; the subclass treats null as not visible.
   */
  @Bindable
  protected BaseStatus mStatus;

  /**
   * Boxed so it can be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mProgress;

  @Bindable
  protected Boolean mShowDelete;

  @Bindable
  protected Boolean mInfProgress;

  @Bindable
  protected String mTitle;

  /**
   * The argument order must match the subclass's call, and all six views must be non-null.
   */
  public FragmentRunDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyPageView emptyRunStatusPage, Toolbar fragmentRunsToolbar, ProgressBar progressBar,
      LinearLayout progressBarLayout, TextViewCustom remainingTime,
      FragmentContainerView runMapContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyRunStatusPage = emptyRunStatusPage;
    this.fragmentRunsToolbar = fragmentRunsToolbar;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.remainingTime = remainingTime;
    this.runMapContainer = runMapContainer;
  }

  public abstract void setStatus(@Nullable BaseStatus status);

  @Nullable
  public BaseStatus getStatus() {
    return mStatus;
  }

  public abstract void setProgress(@Nullable Boolean progress);

  @Nullable
  public Boolean getProgress() {
    return mProgress;
  }

  public abstract void setShowDelete(@Nullable Boolean showDelete);

  @Nullable
  public Boolean getShowDelete() {
    return mShowDelete;
  }

  public abstract void setInfProgress(@Nullable Boolean infProgress);

  @Nullable
  public Boolean getInfProgress() {
    return mInfProgress;
  }

  /**
   * Passed straight to the toolbar by the subclass; null is accepted.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentRunDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentRunDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root, and this binding is still
    // returned.
    return ViewDataBinding.<FragmentRunDetailsBinding>inflateInternal(inflater, R.layout.fragment_run_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRunDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentRunDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout params are applied, and the caller must attach the root
    // view.
    return ViewDataBinding.<FragmentRunDetailsBinding>inflateInternal(inflater, R.layout.fragment_run_details, null, false, component);
  }

  public static FragmentRunDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRunDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_run_details.
    return (FragmentRunDetailsBinding)bind(component, view, R.layout.fragment_run_details);
  }
}
