/*
 * Declares the binding for a date dialog layout. It holds final references to a calendar view, a
 * date picker, a guideline, the clear and save buttons and the title text view, plus two bindable
 * strings, title and time. Getters return what the abstract setters stored, which leaves it to the
 * subclass how those values reach the views. The static inflate and bind methods resolve
 * R.layout.fragment_dialog_date through the data binding library and return the result typed as
 * this class.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class FragmentDialogDateBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final com.core.utils.widget.ButtonCustom clearButton;

  @NonNull
  public final DatePicker datePicker;

  /**
   * A layout guide for positioning, not a visible view.
   */
  @NonNull
  public final Guideline middleGuide;

  @NonNull
  public final com.core.utils.widget.ButtonCustom saveButton;

  @NonNull
  public final com.core.utils.widget.TextViewCustom titleTextView;

  /**
   * Both bindable strings stay null until a setter runs.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mTime;

  public FragmentDialogDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendar, ButtonCustom clearButton, DatePicker datePicker, Guideline middleGuide,
      ButtonCustom saveButton, TextViewCustom titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.clearButton = clearButton;
    this.datePicker = datePicker;
    this.middleGuide = middleGuide;
    this.saveButton = saveButton;
    this.titleTextView = titleTextView;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * This is abstract, so the concrete binding decides which views the value updates and whether a
   * rebind is scheduled.
   */
  public abstract void setTime(@Nullable String Time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static FragmentDialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit binding component instead of the default.
    return ViewDataBinding.<FragmentDialogDateBinding>inflateInternal(inflater, R.layout.fragment_dialog_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and no parent layout params are
    // applied to it.
    return ViewDataBinding.<FragmentDialogDateBinding>inflateInternal(inflater, R.layout.fragment_dialog_date, null, false, component);
  }

  @NonNull
  public static FragmentDialogDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast only fixes the return type.
    return (FragmentDialogDateBinding)bind(component, view, R.layout.fragment_dialog_date);
  }
}
