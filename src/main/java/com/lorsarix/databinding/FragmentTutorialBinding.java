/*
 * Declares the tutorial screen's binding: eleven view references fixed at construction, three
 * nullable Boolean variables (merging, isTestable, loading) that a concrete subclass stores and
 * rebinds, and static factories that inflate the fragment_tutorial layout or wrap an inflated one.
 * Each getter returns the last value a setter stored, or null before any setter has run.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustom loginTutorialButton;

  @NonNull
  public final ButtonCustom newAccountButton;

  @NonNull
  public final ViewPager2 pagerTutorial;

  @NonNull
  public final Spinner spinnerTestableEnvironment;

  @NonNull
  public final TabLayout tabTutorial;

  @NonNull
  public final ImageViewCustom tutorialIconImageView;

  @NonNull
  public final ConstraintCustom tutorialLayout;

  @NonNull
  public final ConstraintCustom tutorialMergeDbLayout;

  @NonNull
  public final ImageViewCustom tutorialMergeImageView;

  @NonNull
  public final TextViewCustom tutorialMergeTextView;

  @NonNull
  public final LinearLayout tutorialWaitingLayout;

  @Bindable
  protected Boolean mMerging;

  @Bindable
  protected Boolean mIsTestable;

  @Bindable
  protected Boolean mLoading;

  /**
   * _localFieldCount is the number of observable slots the subclass can register; the views are
   * stored exactly as passed.
   */
  public FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonCustom loginTutorialButton, ButtonCustom newAccountButton, ViewPager2 pagerTutorial,
      Spinner spinnerTestableEnvironment, TabLayout tabTutorial,
      ImageViewCustom tutorialIconImageView, ConstraintCustom tutorialLayout,
      ConstraintCustom tutorialMergeDbLayout, ImageViewCustom tutorialMergeImageView,
      TextViewCustom tutorialMergeTextView, LinearLayout tutorialWaitingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginTutorialButton = loginTutorialButton;
    this.newAccountButton = newAccountButton;
    this.pagerTutorial = pagerTutorial;
    this.spinnerTestableEnvironment = spinnerTestableEnvironment;
    this.tabTutorial = tabTutorial;
    this.tutorialIconImageView = tutorialIconImageView;
    this.tutorialLayout = tutorialLayout;
    this.tutorialMergeDbLayout = tutorialMergeDbLayout;
    this.tutorialMergeImageView = tutorialMergeImageView;
    this.tutorialMergeTextView = tutorialMergeTextView;
    this.tutorialWaitingLayout = tutorialWaitingLayout;
  }

  public abstract void setMerging(@Nullable Boolean Merging);

  @Nullable
  public Boolean getMerging() {
    return mMerging;
  }

  public abstract void setIsTestable(@Nullable Boolean IsTestable);

  @Nullable
  public Boolean getIsTestable() {
    return mIsTestable;
  }

  public abstract void setLoading(@Nullable Boolean Loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  /**
   * Uses the default component held by DataBindingUtil and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_tutorial into root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTutorialBinding)bind(component, view, R.layout.fragment_tutorial);
  }
}
