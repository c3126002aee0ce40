/*
 * Declares the view fields and the title property of the criteria-details dialog layout, a
 * RecyclerView and a Toolbar, and offers static inflate and bind entry points. Each shorter
 * overload fills in DataBindingUtil's default component and hands off to the deprecated overload
 * that names the layout resource. setTitle is left to the concrete binding, which decides how the
 * toolbar reacts.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsarix.R;

public abstract class FragmentDialogFilterCriteriaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterCriteriaDetailsRecyclerView;

  @NonNull
  public final Toolbar filterCriteriaDetailsToolbar;

  @Bindable
  protected String mTitle;

  /**
   * Receives views already mapped from the layout; _localFieldCount tells the base class how many
   * observable fields the concrete binding watches.
   */
  public FragmentDialogFilterCriteriaDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView filterCriteriaDetailsRecyclerView,
      Toolbar filterCriteriaDetailsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCriteriaDetailsRecyclerView = filterCriteriaDetailsRecyclerView;
    this.filterCriteriaDetailsToolbar = filterCriteriaDetailsToolbar;
  }

  /**
   * Implementations store the value in mTitle, which getTitle returns; until then getTitle gives
   * null.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentDialogFilterCriteriaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogFilterCriteriaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogFilterCriteriaDetailsBinding>inflateInternal(inflater, R.layout.fragment_dialog_filter_criteria_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogFilterCriteriaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogFilterCriteriaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new hierarchy is not attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentDialogFilterCriteriaDetailsBinding>inflateInternal(inflater, R.layout.fragment_dialog_filter_criteria_details, null, false, component);
  }

  public static FragmentDialogFilterCriteriaDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogFilterCriteriaDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts the result to this type.
    return (FragmentDialogFilterCriteriaDetailsBinding)bind(component, view, R.layout.fragment_dialog_filter_criteria_details);
  }
}
