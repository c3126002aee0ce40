/*
 * Declares the views and the single bindable time string of the time dialog layout, plus static
 * entry points to inflate or bind it. Six views (a clear button, a guideline, a number text view,
 * a TimePicker, a title text view and a toolbar) are exposed as final fields set once in the
 * constructor. The time setter is abstract, and getTime returns the stored field. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent() and all resolve to
 * R.layout.fragment_dialog_time.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class FragmentDialogTimeBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustom dialogTimeClearButton;

  @NonNull
  public final Guideline dialogTimeMiddleGuide;

  @NonNull
  public final TextViewCustom dialogTimeNumberEditText;

  @NonNull
  public final TimePicker dialogTimeTimePicker;

  @NonNull
  public final TextViewCustom dialogTimeTitleTextView;

  @NonNull
  public final Toolbar dialogTimeToolbar;

  /**
   * Written by the subclass setter; the subclass shows it in dialogTimeNumberEditText.
   */
  @Bindable
  protected String mTime;

  /**
   * The subclass passes in views it has cast out of the mapped bindings array.
   */
  public FragmentDialogTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonCustom dialogTimeClearButton, Guideline dialogTimeMiddleGuide,
      TextViewCustom dialogTimeNumberEditText, TimePicker dialogTimeTimePicker,
      TextViewCustom dialogTimeTitleTextView, Toolbar dialogTimeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTimeClearButton = dialogTimeClearButton;
    this.dialogTimeMiddleGuide = dialogTimeMiddleGuide;
    this.dialogTimeNumberEditText = dialogTimeNumberEditText;
    this.dialogTimeTimePicker = dialogTimeTimePicker;
    this.dialogTimeTitleTextView = dialogTimeTitleTextView;
    this.dialogTimeToolbar = dialogTimeToolbar;
  }

  /**
   * The implementing class marks the binding dirty and schedules a rebind when this is called.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static FragmentDialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogTimeBinding>inflateInternal(inflater, R.layout.fragment_dialog_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogTimeBinding>inflateInternal(inflater, R.layout.fragment_dialog_time, null, false, component);
  }

  /**
   * Binds an already inflated view from this layout instead of creating one.
   */
  public static FragmentDialogTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (FragmentDialogTimeBinding)bind(component, view, R.layout.fragment_dialog_time);
  }
}
