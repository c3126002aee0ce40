/*
 * Declares the view fields and variable slots of the list dialog binding, and supplies static
 * factories that inflate or bind the fragment_dialog_list layout. Each factory without a component
 * argument forwards the DataBindingUtil default component to the overload that takes one. That
 * overload hands the work to ViewDataBinding and casts the result to this type. The getters return
 * whatever the concrete setters last stored in the protected icon and title fields.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class FragmentDialogListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom headerConstraint;

  @NonNull
  public final ImageViewCustom headerImageView;

  @NonNull
  public final TextViewCustom headerTextView;

  @NonNull
  public final RecyclerView list;

  /**
   * The subclass passes the four views already located and cast, and the local field count goes
   * through unchanged.
   */
  public FragmentDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom headerConstraint, ImageViewCustom headerImageView,
      TextViewCustom headerTextView, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerConstraint = headerConstraint;
    this.headerImageView = headerImageView;
    this.headerTextView = headerTextView;
    this.list = list;
  }

  /**
   * Icon is a boxed Integer, so null is possible; the concrete binding treats null the same as 0.
   */
  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Backing field for getIcon, written by the concrete setter and read when bindings execute.
   */
  @Nullable
  protected Integer mIcon;

  @Nullable
  protected String mTitle;

  @NonNull
  public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_dialog_list with the given parent, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentDialogListBinding>inflateInternal(inflater, R.layout.fragment_dialog_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<FragmentDialogListBinding>inflateInternal(inflater, R.layout.fragment_dialog_list, null, false, component);
  }

  public static FragmentDialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the fragment_dialog_list id; the cast assumes the
    // view came from that layout.
    return (FragmentDialogListBinding)bind(component, view, R.layout.fragment_dialog_list);
  }
}
