/*
 * Abstract binding for fragment_dialog_report_template, which holds seven non-null views. These
 * are an app bar, a web-app check box, a file-name input layout, a progress bar, a save button, a
 * toolbar and a template list. It also declares two bindable Boolean variables, createWebApp and
 * loading. The getters read the protected fields, while the setters are abstract, so the
 * implementation pairs each store with its dirty bit and a rebind. The inflate and bind overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those pass R.layout.fragment_dialog_report_template to ViewDataBinding.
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
 * Binding for the fragment_dialog_report_template layout: template list, file name, web-app option and save button.
 */
public abstract class FragmentDialogReportTemplateBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, like each view field below.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox createPdfWebAppCheckBox;

  /**
   * Despite its name this field is a TextInputLayout, the wrapper around the text input, not the
   * input view itself.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fileNameEditText;

  @NonNull
  public final android.widget.ProgressBar progressWaiting;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton reportTemplateSaveFab;

  @NonNull
  public final androidx.appcompat.widget.Toolbar reportTemplateToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView templateSelectionRecyclerView;

  /**
   * Written directly by the implementation's setter; it can be null, and getCreateWebApp returns
   * null until something is set.
   */
  @Bindable
  protected java.lang.Boolean mCreateWebApp;

  /**
   * Same contract as mCreateWebApp; it may be null.
   */
  @Bindable
  protected java.lang.Boolean mLoading;

  /**
   * Parameters are positional and must follow this order; the implementation passes bindings slots
   * 1 to 7 in exactly this sequence.
   */
  protected FragmentDialogReportTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      androidx.appcompat.widget.AppCompatCheckBox createPdfWebAppCheckBox,
      com.google.android.material.textfield.TextInputLayout fileNameEditText,
      android.widget.ProgressBar progressWaiting,
      com.google.android.material.floatingactionbutton.FloatingActionButton reportTemplateSaveFab,
      androidx.appcompat.widget.Toolbar reportTemplateToolbar,
      androidx.recyclerview.widget.RecyclerView templateSelectionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.createPdfWebAppCheckBox = createPdfWebAppCheckBox;
    this.fileNameEditText = fileNameEditText;
    this.progressWaiting = progressWaiting;
    this.reportTemplateSaveFab = reportTemplateSaveFab;
    this.reportTemplateToolbar = reportTemplateToolbar;
    this.templateSelectionRecyclerView = templateSelectionRecyclerView;
  }

  /**
   * Abstract so the implementation can mark its own bit for this variable and request a rebind.
   */
  public abstract void setCreateWebApp(@Nullable java.lang.Boolean createWebApp);

  @Nullable
  public java.lang.Boolean getCreateWebApp() {
    return mCreateWebApp;
  }

  /**
   * Abstract for the same reason, with a separate dirty bit from createWebApp.
   */
  public abstract void setLoading(@Nullable java.lang.Boolean loading);

  @Nullable
  public java.lang.Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentDialogReportTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogReportTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to root.
    return ViewDataBinding.<FragmentDialogReportTemplateBinding>inflateInternal(inflater, R.layout.fragment_dialog_report_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogReportTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogReportTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to take layout params from.
    return ViewDataBinding.<FragmentDialogReportTemplateBinding>inflateInternal(inflater, R.layout.fragment_dialog_report_template, null, false, component);
  }

  public static FragmentDialogReportTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogReportTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_dialog_report_template.
    return (FragmentDialogReportTemplateBinding)bind(component, view, R.layout.fragment_dialog_report_template);
  }
}
