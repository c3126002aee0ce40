/*
 * Declares the typed view handles and bindable inputs for the fragment_dialog_long_text layout,
 * plus the static entry points that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind attaches to a view already
 * inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The value text and the LongTextUIState live in protected
 * fields that a subclass writes through the abstract setters, and the getters read them back
 * unchanged.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.EditTextCustom;
import com.lorsarix.R;
import com.allaNor.dialogs.longText.LongTextUIState;

public abstract class FragmentDialogLongTextBinding extends ViewDataBinding {
  @NonNull
  public final EditTextCustom longTextEditTextView;

  @NonNull
  public final Toolbar longTextToolbar;

  @NonNull
  public final TextView textShowText;

  @Bindable
  protected String mValue;

  @Bindable
  protected LongTextUIState mState;

  /**
   * The subclass passes views already resolved from the layout, so these public final fields are
   * set once here and stay fixed for the binding's lifetime.
   */
  public FragmentDialogLongTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextCustom longTextEditTextView, Toolbar longTextToolbar, TextView textShowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.longTextEditTextView = longTextEditTextView;
    this.longTextToolbar = longTextToolbar;
    this.textShowText = textShowText;
  }

  /**
   * Abstract so the implementation can record the change for the next binding pass as well as
   * store it.
   */
  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setState(@Nullable LongTextUIState state);

  @Nullable
  public LongTextUIState getState() {
    return mState;
  }

  @NonNull
  public static FragmentDialogLongTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the deprecated four-argument form called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLongTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogLongTextBinding>inflateInternal(inflater, R.layout.fragment_dialog_long_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogLongTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLongTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the inflated root comes back detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentDialogLongTextBinding>inflateInternal(inflater, R.layout.fragment_dialog_long_text, null, false, component);
  }

  public static FragmentDialogLongTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogLongTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_dialog_long_text.
    return (FragmentDialogLongTextBinding)bind(component, view, R.layout.fragment_dialog_long_text);
  }
}
