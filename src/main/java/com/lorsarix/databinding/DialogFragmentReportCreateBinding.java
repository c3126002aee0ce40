/*
 * Holds typed references to the thirteen views of the report-creation dialog layout, plus four
 * bindable Boolean values: loading, isEmpty, searchMode and templateSelected. A subclass
 * constructor passes in the views in a fixed order. The subclass also supplies the abstract
 * setters, which store each value and schedule a rebind. The getters return the stored fields. The
 * static inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads inflate or
 * bind R.layout.dialog_fragment_report_create through ViewDataBinding.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.EmptyPageView;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogFragmentReportCreateBinding extends ViewDataBinding {
  /**
   * Despite its name, this field is a CollapsingToolbarLayout; the plain Toolbar is
   * projectReportsCreateToolbar.
   */
  @NonNull
  public final CollapsingToolbarLayout dialogReportCreateToolbar;

  @NonNull
  public final AppBarLayout projectReportsCreateAppBarLayout;

  @NonNull
  public final ButtonCustom projectReportsCreateButton;

  /**
   * Its type is EmptyPageView, a view from the core widget package.
   */
  @NonNull
  public final EmptyPageView projectReportsCreateCompose;

  @NonNull
  public final ConstraintCustom projectReportsCreateConstraint;

  @NonNull
  public final CoordinatorLayout projectReportsCreateCoordinate;

  @NonNull
  public final TextViewCustom projectReportsCreateHeaderTextView;

  @NonNull
  public final RecyclerView projectReportsCreateRecyclerView;

  @NonNull
  public final Toolbar projectReportsCreateToolbar;

  @NonNull
  public final TextViewCustom reportDescTextView;

  @NonNull
  public final TextViewCustom reportHeaderTextView;

  /**
   * Typed as the Material TextInputLayout; the editable field is reportNameInputText, a
   * TextInputEditText.
   */
  @NonNull
  public final TextInputLayout reportNameEditText;

  @NonNull
  public final TextInputEditText reportNameInputText;

  /**
   * The four Boolean fields are boxed and can be null; each getter returns the value the subclass
   * setter last stored, or null before any call.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mIsEmpty;

  @Bindable
  protected Boolean mSearchMode;

  @Bindable
  protected Boolean mTemplateSelected;

  /**
   * _localFieldCount sizes the observed-field table in ViewDataBinding. The thirteen views must
   * come in exactly this order, because each one is assigned to the field of the same name.
   */
  public DialogFragmentReportCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CollapsingToolbarLayout dialogReportCreateToolbar,
      AppBarLayout projectReportsCreateAppBarLayout, ButtonCustom projectReportsCreateButton,
      EmptyPageView projectReportsCreateCompose,
      ConstraintCustom projectReportsCreateConstraint,
      CoordinatorLayout projectReportsCreateCoordinate,
      TextViewCustom projectReportsCreateHeaderTextView,
      RecyclerView projectReportsCreateRecyclerView, Toolbar projectReportsCreateToolbar,
      TextViewCustom reportDescTextView, TextViewCustom reportHeaderTextView,
      TextInputLayout reportNameEditText, TextInputEditText reportNameInputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogReportCreateToolbar = dialogReportCreateToolbar;
    this.projectReportsCreateAppBarLayout = projectReportsCreateAppBarLayout;
    this.projectReportsCreateButton = projectReportsCreateButton;
    this.projectReportsCreateCompose = projectReportsCreateCompose;
    this.projectReportsCreateConstraint = projectReportsCreateConstraint;
    this.projectReportsCreateCoordinate = projectReportsCreateCoordinate;
    this.projectReportsCreateHeaderTextView = projectReportsCreateHeaderTextView;
    this.projectReportsCreateRecyclerView = projectReportsCreateRecyclerView;
    this.projectReportsCreateToolbar = projectReportsCreateToolbar;
    this.reportDescTextView = reportDescTextView;
    this.reportHeaderTextView = reportHeaderTextView;
    this.reportNameEditText = reportNameEditText;
    this.reportNameInputText = reportNameInputText;
  }

  /**
   * Each abstract setter leaves it to the subclass to store the value, mark it dirty and request a
   * rebind.
   */
  public abstract void setLoading(@Nullable Boolean Loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setIsEmpty(@Nullable Boolean IsEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setSearchMode(@Nullable Boolean SearchMode);

  @Nullable
  public Boolean getSearchMode() {
    return mSearchMode;
  }

  public abstract void setTemplateSelected(@Nullable Boolean TemplateSelected);

  @Nullable
  public Boolean getTemplateSelected() {
    return mTemplateSelected;
  }

  @NonNull
  public static DialogFragmentReportCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component through the deprecated overload, which is the only place that
    // inflates with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentReportCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogFragmentReportCreateBinding>inflateInternal(inflater, R.layout.dialog_fragment_report_create, root, attachToRoot, component);}

  @NonNull
  public static DialogFragmentReportCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentReportCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, so the caller must attach it.
    return ViewDataBinding.<DialogFragmentReportCreateBinding>inflateInternal(inflater, R.layout.dialog_fragment_report_create, null, false, component);}

  public static DialogFragmentReportCreateBinding bind(@NonNull View view) {
    // Binds a tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentReportCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass picks the binding class by the layout id, so the cast succeeds only for a
    // view inflated from dialog_fragment_report_create.
    return (DialogFragmentReportCreateBinding)bind(component, view, R.layout.dialog_fragment_report_create);}
}
