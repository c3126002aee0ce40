/*
 * Gives typed access to the edit-title-report dialog layout: an edit text for the report name, two
 * text views, and nullable title and subtitle values. Static inflate and bind overloads that omit
 * a component pass DataBindingUtil's default component to their deprecated siblings, which hand
 * this layout resource to ViewDataBinding. The concrete subclass implements both setters, writing
 * the protected fields that the getters return unchanged.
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

import com.core.utils.widget.EditTextCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class DialogLayoutEditTitleReportBinding extends ViewDataBinding {
  @NonNull
  public final EditTextCustom reportNameEditTextView;

  @NonNull
  public final TextViewCustom subtitleTextView;

  @NonNull
  public final TextViewCustom titleTextView;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * Views arrive in alphabetical order of field name: edit text, subtitle view, title view. They
   * are not in layout order.
   */
  public DialogLayoutEditTitleReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextCustom reportNameEditTextView,
      TextViewCustom subtitleTextView, TextViewCustom titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportNameEditTextView = reportNameEditTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String Subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static DialogLayoutEditTitleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogLayoutEditTitleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout's root unattached, without parent
    // layout parameters.
    return ViewDataBinding.<DialogLayoutEditTitleReportBinding>inflateInternal(inflater, R.layout.dialog_layout_edit_title_report, null, false, component);
  }

  @NonNull
  public static DialogLayoutEditTitleReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogLayoutEditTitleReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is not added
    // to it.
    return ViewDataBinding.<DialogLayoutEditTitleReportBinding>inflateInternal(inflater, R.layout.dialog_layout_edit_title_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutEditTitleReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogLayoutEditTitleReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for a view inflated from this layout, because the found binding is cast to this
    // type.
    return (DialogLayoutEditTitleReportBinding)bind(component, view, R.layout.dialog_layout_edit_title_report);
  }
}
