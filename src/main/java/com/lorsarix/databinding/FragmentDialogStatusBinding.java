/*
 * Declares the status dialog binding base. It exposes the constraint container, the toolbar and
 * the recycler view as final fields, and holds nullable loading and title values. Its static
 * inflate and bind methods all route through ViewDataBinding with the fragment_dialog_status
 * layout. The setters are abstract, so what a change does is decided by the concrete binding; the
 * getters only return the stored fields.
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

import com.core.utils.widget.ConstraintCustom;
import com.lorsarix.R;

public abstract class FragmentDialogStatusBinding extends ViewDataBinding {
    @NonNull
    public final com.core.utils.widget.ConstraintCustom constraint;
    @NonNull
    public final androidx.appcompat.widget.Toolbar dialogStatusToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView statusDialogRecyclerView;
  @Bindable
  protected Boolean mLoading;
  @Bindable
  protected String mTitle;

  /**
   * Receives the already-found child views from the concrete binding and keeps them; the local
   * field count is passed to the base to size its observer table.
   */
  public FragmentDialogStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom constraint, Toolbar dialogStatusToolbar,
      RecyclerView statusDialogRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.dialogStatusToolbar = dialogStatusToolbar;
    this.statusDialogRecyclerView = statusDialogRecyclerView;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentDialogStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_dialog_status under root, attaching the view only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<FragmentDialogStatusBinding>inflateInternal(inflater, R.layout.fragment_dialog_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied.
    return ViewDataBinding.<FragmentDialogStatusBinding>inflateInternal(inflater, R.layout.fragment_dialog_status, null, false, component);
  }

  public static FragmentDialogStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists; it must be the root of fragment_dialog_status for the cast
    // to hold.
    return (FragmentDialogStatusBinding)bind(component, view, R.layout.fragment_dialog_status);
  }
}
