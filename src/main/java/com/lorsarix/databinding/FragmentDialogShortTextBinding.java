/*
 * Declares the view fields and the state variable for the short-text dialog layout, plus static
 * inflate and bind helpers that return a concrete binding for that layout. A concrete subclass
 * supplies setState, and getState returns whatever was last stored. The overloads without a
 * component argument forward to the ones that take DataBindingUtil's default component. Every
 * inflate call goes through ViewDataBinding.inflateInternal with the same layout resource.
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
import com.allaNor.dialogs.shortText.ShortTextUIState;

public abstract class FragmentDialogShortTextBinding extends ViewDataBinding {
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
   * Marked Bindable so property-change notifications can name this variable; the subclass setter
   * writes it.
   */
  @Bindable
  protected ShortTextUIState mState;

  /**
   * Stores each view reference as given; _localFieldCount goes to the superclass as the number of
   * observable fields tracked.
   */
  public FragmentDialogShortTextBinding(Object _bindingComponent, View _root,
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

  /**
   * The concrete binding stores the state, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setState(@Nullable ShortTextUIState state);

  @Nullable
  public ShortTextUIState getState() {
    return mState;
  }

  @NonNull
  public static FragmentDialogShortTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogShortTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false produces a detached view hierarchy.
    return ViewDataBinding.<FragmentDialogShortTextBinding>inflateInternal(inflater, R.layout.fragment_dialog_short_text, null, false, component);
  }

  @NonNull
  public static FragmentDialogShortTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogShortTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogShortTextBinding>inflateInternal(inflater, R.layout.fragment_dialog_short_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogShortTextBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogShortTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding, and the cast assumes the view came from
    // fragment_dialog_short_text.
    return (FragmentDialogShortTextBinding)bind(component, view, R.layout.fragment_dialog_short_text);
  }
}
