/*
 * Defines a typed holder for the views of the fragment_projects_account layout and for five
 * nullable variables that drive them: searchMode, showBackButton, subtitle, showStatus and title.
 * The views become final fields, and the variables live in protected fields. The setters are
 * abstract so the subclass can flag each change and schedule a rebind, while the getters read the
 * fields directly. The static inflate and bind methods create or wrap the view tree through
 * ViewDataBinding. The overloads without a component forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.EmptyPageView;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentProjectsAccountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout profileFrameLayout;

  @NonNull
  public final AppBarLayout projectsAccountAppBar;

  @NonNull
  public final CollapsingToolbarLayout projectsAccountCollapseToolbar;

  @NonNull
  public final EmptyPageView projectsAccountComposeView;

  @NonNull
  public final ConstraintCustom projectsAccountConstraint;

  @NonNull
  public final RecyclerView projectsAccountRecyclerView;

  @NonNull
  public final TextViewCustom projectsAccountSubTitle;

  @NonNull
  public final Toolbar projectsAccountToolbar;

  /**
   * These fields start as null and are written only by the subclass setters. When bound, a null
   * Boolean acts as false and a null string as no text.
   */
  @Bindable
  protected Boolean mSearchMode;

  @Bindable
  protected Boolean mShowBackButton;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected Boolean mShowStatus;

  @Bindable
  protected String mTitle;

  /**
   * The views are stored without checks, so the subclass must pass them in this parameter order.
   */
  public FragmentProjectsAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout profileFrameLayout, AppBarLayout projectsAccountAppBar,
      CollapsingToolbarLayout projectsAccountCollapseToolbar, EmptyPageView projectsAccountComposeView,
      ConstraintCustom projectsAccountConstraint, RecyclerView projectsAccountRecyclerView,
      TextViewCustom projectsAccountSubTitle, Toolbar projectsAccountToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileFrameLayout = profileFrameLayout;
    this.projectsAccountAppBar = projectsAccountAppBar;
    this.projectsAccountCollapseToolbar = projectsAccountCollapseToolbar;
    this.projectsAccountComposeView = projectsAccountComposeView;
    this.projectsAccountConstraint = projectsAccountConstraint;
    this.projectsAccountRecyclerView = projectsAccountRecyclerView;
    this.projectsAccountSubTitle = projectsAccountSubTitle;
    this.projectsAccountToolbar = projectsAccountToolbar;
  }

  /**
   * The shown implementation stores the value, sets its dirty bit and requests a rebind, so the
   * views change on the next binding pass rather than at once.
   */
  public abstract void setSearchMode(@Nullable Boolean SearchMode);

  @Nullable
  public Boolean getSearchMode() {
    // Returns the value last passed to setSearchMode, or null before any call.
    return mSearchMode;
  }

  public abstract void setShowBackButton(@Nullable Boolean ShowBackButton);

  @Nullable
  public Boolean getShowBackButton() {
    return mShowBackButton;
  }

  public abstract void setSubtitle(@Nullable String Subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setShowStatus(@Nullable Boolean ShowStatus);

  @Nullable
  public Boolean getShowStatus() {
    return mShowStatus;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentProjectsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated tree is added to root depends on attachToRoot. With a null root, no
    // parent layout parameters are applied.
    return ViewDataBinding.<FragmentProjectsAccountBinding>inflateInternal(inflater, R.layout.fragment_projects_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is unattached.
    return ViewDataBinding.<FragmentProjectsAccountBinding>inflateInternal(inflater, R.layout.fragment_projects_account, null, false, component);
  }

  public static FragmentProjectsAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectsAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_projects_account. The layout id picks the
    // binding class, and the result is cast to this type.
    return (FragmentProjectsAccountBinding)bind(component, view, R.layout.fragment_projects_account);
  }
}
