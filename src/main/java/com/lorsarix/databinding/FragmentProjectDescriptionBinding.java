/*
 * Typed handle on the inflated fragment_project_description layout, with its toolbar and custom
 * text view kept as final fields. Callers either inflate the layout with one of the static inflate
 * overloads or attach to an already inflated root with bind. Both routes end in ViewDataBinding,
 * which builds the instance; the shorter overloads only add DataBindingUtil's default component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class FragmentProjectDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar projectDescriptionToolbar;

  @NonNull
  public final TextViewCustom tvProjectDescription;

  /**
   * Only stores the two view references the caller has already resolved, after the base
   * constructor records the root and the local field count.
   */
  public FragmentProjectDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar projectDescriptionToolbar, TextViewCustom tvProjectDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectDescriptionToolbar = projectDescriptionToolbar;
    this.tvProjectDescription = tvProjectDescription;
  }

  @NonNull
  public static FragmentProjectDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot true adds the
    // new view to root, while false uses root only to produce layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectDescriptionBinding>inflateInternal(inflater, R.layout.fragment_project_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentProjectDescriptionBinding>inflateInternal(inflater, R.layout.fragment_project_description, null, false, component);
  }

  public static FragmentProjectDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the base bind call looks the binding up
    // with the layout id and the result is cast to this type.
    return (FragmentProjectDescriptionBinding)bind(component, view, R.layout.fragment_project_description);
  }
}
