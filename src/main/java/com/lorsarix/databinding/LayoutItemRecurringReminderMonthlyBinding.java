/*
 * Declares the binding type for the monthly recurring reminder layout. It holds final references
 * to its container layouts, text views, separator views, the first-match checkbox and an included
 * note binding. It also has two bindable variables: enable and a ScheduleParams value. The setters
 * are abstract, so a subclass decides how the value and enable reach the views, and the getters
 * return the last stored objects, or null until set. The static inflate and bind methods resolve
 * the monthly layout resource through ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.dto.tables.ScheduleParams;
import com.core.utils.widget.CheckBoxCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

/**
 * Unlike the daily binding, the schedule arrives as one ScheduleParams object instead of separate
 * string and boolean variables.
 */
public abstract class LayoutItemRecurringReminderMonthlyBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustom atTimeTextView;

  @NonNull
  public final TextViewCustom atTimeTitleTextView;

  @NonNull
  public final TextViewCustom everyMonthTextView;

  @NonNull
  public final TextViewCustom everyMonthTitleTextView;

  @NonNull
  public final TextViewCustom everyWeekDayTextView;

  @NonNull
  public final TextViewCustom everyWeekDayTitleTextView;

  @NonNull
  public final CheckBoxCustom firstMatchCheckBox;

  @NonNull
  public final TextViewCustom firstMatchTitleTextView;

  @NonNull
  public final ConstraintLayout recurringReminderMonthlyAtTime;

  @NonNull
  public final ConstraintLayout recurringReminderMonthlyEvery;

  @NonNull
  public final ConstraintLayout recurringReminderMonthlyEveryWeekOf;

  /**
   * Child binding for the included note layout, not a View; its views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutItemRecurringReminderNoteBinding recurringReminderMonthlyNote;

  @NonNull
  public final ConstraintLayout recurringReminderMonthlyRepeatOnDay;

  @NonNull
  public final ConstraintLayout recurringReminderMonthlyRunFirstMatch;

  @NonNull
  public final ConstraintLayout recurringReminderMonthlyType;

  @NonNull
  public final ConstraintLayout recurringReminderMonthlyWeekDays;

  @NonNull
  public final NestedScrollView reminderMonthlyScrollView;

  @NonNull
  public final TextViewCustom repeatOnDayMonthTextView;

  @NonNull
  public final TextViewCustom repeatOnDayMonthTitleTextView;

  @NonNull
  public final TextViewCustom repeatTextView;

  @NonNull
  public final TextViewCustom repeatTitleTextView;

  @NonNull
  public final View separateEvery;

  @NonNull
  public final View separateRepeatData;

  @NonNull
  public final View separateRepeatOn;

  @NonNull
  public final TextViewCustom weekDayTextView;

  @NonNull
  public final TextViewCustom weekDayTitleTextView;

  /**
   * Boxed, so it can be null; how null is treated depends on the implementing subclass.
   */
  @Bindable
  protected Boolean mEnable;

  /**
   * Stored as passed by setValue and returned unchanged by getValue; null until first set.
   */
  @Bindable
  protected ScheduleParams mValue;

  /**
   * Each view argument is assigned once to a final field, so the argument order a subclass passes
   * must match this parameter list exactly.
   */
  public LayoutItemRecurringReminderMonthlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewCustom atTimeTextView, TextViewCustom atTimeTitleTextView,
      TextViewCustom everyMonthTextView, TextViewCustom everyMonthTitleTextView,
      TextViewCustom everyWeekDayTextView, TextViewCustom everyWeekDayTitleTextView,
      CheckBoxCustom firstMatchCheckBox, TextViewCustom firstMatchTitleTextView,
      ConstraintLayout recurringReminderMonthlyAtTime,
      ConstraintLayout recurringReminderMonthlyEvery,
      ConstraintLayout recurringReminderMonthlyEveryWeekOf,
      LayoutItemRecurringReminderNoteBinding recurringReminderMonthlyNote,
      ConstraintLayout recurringReminderMonthlyRepeatOnDay,
      ConstraintLayout recurringReminderMonthlyRunFirstMatch,
      ConstraintLayout recurringReminderMonthlyType,
      ConstraintLayout recurringReminderMonthlyWeekDays,
      NestedScrollView reminderMonthlyScrollView, TextViewCustom repeatOnDayMonthTextView,
      TextViewCustom repeatOnDayMonthTitleTextView, TextViewCustom repeatTextView,
      TextViewCustom repeatTitleTextView, View separateEvery, View separateRepeatData,
      View separateRepeatOn, TextViewCustom weekDayTextView, TextViewCustom weekDayTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atTimeTextView = atTimeTextView;
    this.atTimeTitleTextView = atTimeTitleTextView;
    this.everyMonthTextView = everyMonthTextView;
    this.everyMonthTitleTextView = everyMonthTitleTextView;
    this.everyWeekDayTextView = everyWeekDayTextView;
    this.everyWeekDayTitleTextView = everyWeekDayTitleTextView;
    this.firstMatchCheckBox = firstMatchCheckBox;
    this.firstMatchTitleTextView = firstMatchTitleTextView;
    this.recurringReminderMonthlyAtTime = recurringReminderMonthlyAtTime;
    this.recurringReminderMonthlyEvery = recurringReminderMonthlyEvery;
    this.recurringReminderMonthlyEveryWeekOf = recurringReminderMonthlyEveryWeekOf;
    this.recurringReminderMonthlyNote = recurringReminderMonthlyNote;
    this.recurringReminderMonthlyRepeatOnDay = recurringReminderMonthlyRepeatOnDay;
    this.recurringReminderMonthlyRunFirstMatch = recurringReminderMonthlyRunFirstMatch;
    this.recurringReminderMonthlyType = recurringReminderMonthlyType;
    this.recurringReminderMonthlyWeekDays = recurringReminderMonthlyWeekDays;
    this.reminderMonthlyScrollView = reminderMonthlyScrollView;
    this.repeatOnDayMonthTextView = repeatOnDayMonthTextView;
    this.repeatOnDayMonthTitleTextView = repeatOnDayMonthTitleTextView;
    this.repeatTextView = repeatTextView;
    this.repeatTitleTextView = repeatTitleTextView;
    this.separateEvery = separateEvery;
    this.separateRepeatData = separateRepeatData;
    this.separateRepeatOn = separateRepeatOn;
    this.weekDayTextView = weekDayTextView;
    this.weekDayTitleTextView = weekDayTitleTextView;
  }

  @Nullable
  public Boolean getEnable() {
    return mEnable;
  }

  /**
   * Left to a subclass; the getter above reflects only what that implementation stores in mEnable.
   */
  public abstract void setEnable(@Nullable Boolean enable);

  @Nullable
  public ScheduleParams getValue() {
    return mValue;
  }

  /**
   * Left to a subclass, which decides which views depend on the schedule.
   */
  public abstract void setValue(@Nullable ScheduleParams value);

  @NonNull
  public static LayoutItemRecurringReminderMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRecurringReminderMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the monthly layout resource, whatever the caller expects to display.
    return ViewDataBinding.<LayoutItemRecurringReminderMonthlyBinding>inflateInternal(inflater, R.layout.layout_item_recurring_reminder_monthly, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemRecurringReminderMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRecurringReminderMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemRecurringReminderMonthlyBinding>inflateInternal(inflater, R.layout.layout_item_recurring_reminder_monthly, null, false, component);
  }

  @NonNull
  public static LayoutItemRecurringReminderMonthlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRecurringReminderMonthlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the generic result of ViewDataBinding.bind to this type.
    return (LayoutItemRecurringReminderMonthlyBinding)ViewDataBinding.<LayoutItemRecurringReminderMonthlyBinding>bind(component, view, R.layout.layout_item_recurring_reminder_monthly);
  }
}
