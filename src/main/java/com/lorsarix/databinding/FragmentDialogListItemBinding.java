/*
 * Declares the views and variables of one dialog list row: a container, an icon, and title and
 * subtitle text, bound from a title string and a BottomMenuModel. Static factories inflate or bind
 * fragment_dialog_list_item. The overloads without a component forward the DataBindingUtil
 * default. The concrete subclass implements setTitle and setModel and stores the values in the
 * protected fields that the getters read back.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.allaNor.ui.bottomSheet.BottomMenuModel;

public abstract class FragmentDialogListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final ImageViewCustom dialogListItemIcon;

  @NonNull
  public final TextViewCustom dialogListItemSubtitleTextView;

  @NonNull
  public final TextViewCustom dialogListItemTitleTextView;

  /**
   * The subclass passes the four located views. The subtitle view comes before the title view in
   * this parameter list, so callers must keep that order.
   */
  public FragmentDialogListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom constraint, ImageViewCustom dialogListItemIcon,
      TextViewCustom dialogListItemSubtitleTextView, TextViewCustom dialogListItemTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.dialogListItemIcon = dialogListItemIcon;
    this.dialogListItemSubtitleTextView = dialogListItemSubtitleTextView;
    this.dialogListItemTitleTextView = dialogListItemTitleTextView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * In the concrete binding, the model supplies the row's icon resource and subtitle; the title is
   * set separately.
   */
  public abstract void setModel(@Nullable BottomMenuModel model);

  @Nullable
  public BottomMenuModel getModel() {
    return mModel;
  }

  @Nullable
  protected String mTitle;

  /**
   * Backing field for getModel. When it is null, binding leaves the row with no subtitle and icon
   * resource 0.
   */
  @Nullable
  protected BottomMenuModel mModel;

  @NonNull
  public static FragmentDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attachToRoot through to inflateInternal with the row layout id.
    return ViewDataBinding.<FragmentDialogListItemBinding>inflateInternal(inflater, R.layout.fragment_dialog_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached row view.
    return ViewDataBinding.<FragmentDialogListItemBinding>inflateInternal(inflater, R.layout.fragment_dialog_list_item, null, false, component);
  }

  public static FragmentDialogListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_dialog_list_item.
    return (FragmentDialogListItemBinding)bind(component, view, R.layout.fragment_dialog_list_item);
  }
}
