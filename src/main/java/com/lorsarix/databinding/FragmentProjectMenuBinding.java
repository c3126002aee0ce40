/*
 * Typed handle on the fragment_project_menu layout. It keeps nine views as final fields and one
 * bindable ProjectInfo variable. The views are a ConstraintCustom, an app bar with a collapsing
 * toolbar and toolbar, two custom text views, a custom image view, a frame and a RecyclerView.
 * Because the setter is abstract, any instance is a concrete subclass. Construction goes through
 * the static inflate and bind overloads, which pass this layout id to ViewDataBinding and, in the
 * short forms, DataBindingUtil's default component.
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

import com.core.dto.info.ProjectInfo;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentProjectMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom projectInfoCompose;

  @NonNull
  public final AppBarLayout projectMenuAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout projectMenuCollapsingToolbar;

  @NonNull
  public final TextViewCustom projectMenuCompanyNameTextView;

  @NonNull
  public final ImageViewCustom projectMenuImageView;

  @NonNull
  public final FrameLayout projectMenuProfile;

  @NonNull
  public final TextViewCustom projectMenuProjectNameTextView;

  @NonNull
  public final RecyclerView projectMenuRecyclerView;

  @NonNull
  public final Toolbar projectMenuToolbar;

  /**
   * Returned by getProjectInfo; it is null by default until a value is assigned.
   */
  @Bindable
  protected ProjectInfo mProjectInfo;

  /**
   * Stores the nine views supplied by the subclass after the base constructor records root and
   * local field count. Two parameters share the TextViewCustom type, so swapping them would still
   * compile; argument order must match this list.
   */
  public FragmentProjectMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom projectInfoCompose, AppBarLayout projectMenuAppBarLayout,
      CollapsingToolbarLayout projectMenuCollapsingToolbar,
      TextViewCustom projectMenuCompanyNameTextView, ImageViewCustom projectMenuImageView,
      FrameLayout projectMenuProfile, TextViewCustom projectMenuProjectNameTextView,
      RecyclerView projectMenuRecyclerView, Toolbar projectMenuToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectInfoCompose = projectInfoCompose;
    this.projectMenuAppBarLayout = projectMenuAppBarLayout;
    this.projectMenuCollapsingToolbar = projectMenuCollapsingToolbar;
    this.projectMenuCompanyNameTextView = projectMenuCompanyNameTextView;
    this.projectMenuImageView = projectMenuImageView;
    this.projectMenuProfile = projectMenuProfile;
    this.projectMenuProjectNameTextView = projectMenuProjectNameTextView;
    this.projectMenuRecyclerView = projectMenuRecyclerView;
    this.projectMenuToolbar = projectMenuToolbar;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and when views update.
   */
  public abstract void setProjectInfo(@Nullable ProjectInfo ProjectInfo);

  @Nullable
  public ProjectInfo getProjectInfo() {
    return mProjectInfo;
  }

  @NonNull
  public static FragmentProjectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectMenuBinding>inflateInternal(inflater, R.layout.fragment_project_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent.
    return ViewDataBinding.<FragmentProjectMenuBinding>inflateInternal(inflater, R.layout.fragment_project_menu, null, false, component);
  }

  public static FragmentProjectMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_project_menu layout and casts the binding
    // looked up for it to this type.
    return (FragmentProjectMenuBinding)bind(component, view, R.layout.fragment_project_menu);
  }
}
