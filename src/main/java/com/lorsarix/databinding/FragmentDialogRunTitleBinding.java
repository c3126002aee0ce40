/*
 * Declares typed references to the run-title dialog's views and two bindable values, title and
 * hasSuggestion, plus static ways to get an instance. Inflate overloads without a component
 * forward DataBindingUtil's default component to overloads that call inflateInternal with
 * R.layout.fragment_dialog_run_title. bind wraps a view that is already inflated from that layout.
 * Setters are abstract, so the concrete subclass can mark dirty flags and refresh views, while the
 * getters here only return the stored fields.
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
import com.core.utils.widget.EditTextCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class FragmentDialogRunTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom dialogShortTextSuggestionConstraint;

  @NonNull
  public final TextViewCustom dialogShortTextSuggestionHeaderTextView;

  @NonNull
  public final RecyclerView dialogShortTextSuggestionRecyclerView;

  @NonNull
  public final TextViewCustom dialogShortTextTitleTextView;

  @NonNull
  public final Toolbar dialogShortTextToolbar;

  @NonNull
  public final EditTextCustom dialogShortTextValueEditText;

  /**
   * Written through setTitle in the subclass, which may store null; the stored value is passed to
   * the toolbar as its title.
   */
  @Bindable
  protected String mTitle;

  /**
   * Nullable; when bindings run, null is unboxed to false, which hides the suggestion area.
   */
  @Bindable
  protected Boolean mHasSuggestion;

  /**
   * Parameters follow the field names in alphabetical order. Two of them are TextViewCustom, so a
   * swapped argument would still compile but bind the wrong view.
   */
  public FragmentDialogRunTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom dialogShortTextSuggestionConstraint,
      TextViewCustom dialogShortTextSuggestionHeaderTextView,
      RecyclerView dialogShortTextSuggestionRecyclerView,
      TextViewCustom dialogShortTextTitleTextView, Toolbar dialogShortTextToolbar,
      EditTextCustom dialogShortTextValueEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogShortTextSuggestionConstraint = dialogShortTextSuggestionConstraint;
    this.dialogShortTextSuggestionHeaderTextView = dialogShortTextSuggestionHeaderTextView;
    this.dialogShortTextSuggestionRecyclerView = dialogShortTextSuggestionRecyclerView;
    this.dialogShortTextTitleTextView = dialogShortTextTitleTextView;
    this.dialogShortTextToolbar = dialogShortTextToolbar;
    this.dialogShortTextValueEditText = dialogShortTextValueEditText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last value given to setTitle, or null if none was set.
    return mTitle;
  }

  public abstract void setHasSuggestion(@Nullable Boolean hasSuggestion);

  @Nullable
  public Boolean getHasSuggestion() {
    return mHasSuggestion;
  }

  @NonNull
  public static FragmentDialogRunTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater: with attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogRunTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogRunTitleBinding>inflateInternal(inflater, R.layout.fragment_dialog_run_title, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogRunTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above but with no parent, so the inflated root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogRunTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogRunTitleBinding>inflateInternal(inflater, R.layout.fragment_dialog_run_title, null, false, component);
  }

  public static FragmentDialogRunTitleBinding bind(@NonNull View view) {
    // The view passed in must be the root of a fragment_dialog_run_title inflation for the cast in
    // the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogRunTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so ViewDataBinding can choose the binding class for that layout
    // before the result is cast to this type.
    return (FragmentDialogRunTitleBinding)bind(component, view, R.layout.fragment_dialog_run_title);
  }
}
