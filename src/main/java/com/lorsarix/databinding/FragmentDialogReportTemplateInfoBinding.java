/*
 * Abstract binding for fragment_dialog_report_template_info, holding a cancel button, an OK button
 * and a users RecyclerView as final public fields. It declares no variables, so a subclass only
 * has to supply the three views through the protected constructor. The inflate and bind overloads
 * without a component take DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those pass R.layout.fragment_dialog_report_template_info to ViewDataBinding.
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

import com.lorsarix.R;

/**
 * Binding for the fragment_dialog_report_template_info layout: the users list with cancel and OK buttons.
 */
public abstract class FragmentDialogReportTemplateInfoBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, like the other two view fields.
   */
  @NonNull
  public final com.core.utils.widget.ButtonCustom cancelButton;

  @NonNull
  public final com.core.utils.widget.ButtonCustom okButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTemplateUsers;

  /**
   * The three views are positional; a subclass must pass cancel, OK and then the RecyclerView, or
   * fields receive the wrong views.
   */
  protected FragmentDialogReportTemplateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.core.utils.widget.ButtonCustom cancelButton,
      com.core.utils.widget.ButtonCustom okButton,
      androidx.recyclerview.widget.RecyclerView rvTemplateUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.rvTemplateUsers = rvTemplateUsers;
  }

  @NonNull
  public static FragmentDialogReportTemplateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Looks up the default component on every call and forwards it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogReportTemplateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentDialogReportTemplateInfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_report_template_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogReportTemplateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogReportTemplateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentDialogReportTemplateInfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_report_template_info, null, false, component);
  }

  public static FragmentDialogReportTemplateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogReportTemplateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_dialog_report_template_info.
    return (FragmentDialogReportTemplateInfoBinding)bind(component, view, R.layout.fragment_dialog_report_template_info);
  }
}
