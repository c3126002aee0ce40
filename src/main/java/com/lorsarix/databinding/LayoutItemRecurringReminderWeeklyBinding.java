/*
 * Declares the public face of the weekly recurring-reminder binding. It has sixteen view fields,
 * among them the included note binding. It has five bindable inputs: enable, time, weeks,
 * dayOfWeek and firstRun. Each getter returns its stored field as is, and each setter is abstract,
 * so storing a value and scheduling a rebind are left to a concrete subclass. The static inflate
 * and bind overloads all resolve to layout_item_recurring_reminder_weekly. Those without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

import com.core.utils.widget.CheckBoxCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemRecurringReminderWeeklyBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustom everyTextView;

  @NonNull
  public final TextViewCustom everyTitleTextView;

  @NonNull
  public final CheckBoxCustom firstMatchCheckBox;

  @NonNull
  public final TextViewCustom firstMatchTitleTextView;

  @NonNull
  public final ConstraintLayout recurringReminderWeeklyAtTime;

  @NonNull
  public final ConstraintLayout recurringReminderWeeklyEvery;

  /**
   * The included note binding, exposed so callers can reach its views and its enable flag.
   */
  @NonNull
  public final LayoutItemRecurringReminderNoteBinding recurringReminderWeeklyNote;

  @NonNull
  public final ConstraintLayout recurringReminderWeeklyRepeatOnWeekDay;

  @NonNull
  public final ConstraintLayout recurringReminderWeeklyStartMatchingDate;

  @NonNull
  public final NestedScrollView reminderWeeklyScrollView;

  @NonNull
  public final TextViewCustom repeatTextView;

  @NonNull
  public final TextViewCustom repeatTimeTextView;

  @NonNull
  public final TextViewCustom repeatTimeTitleTextView;

  @NonNull
  public final TextViewCustom repeatTitleTextView;

  @NonNull
  public final View separateEvery;

  @NonNull
  public final View separateFirstRun;

  /**
   * Each bindable input stays null until its setter runs. The Boolean inputs are kept boxed, so
   * null differs from false here.
   */
  @Bindable
  protected Boolean mEnable;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mWeeks;

  @Bindable
  protected String mDayOfWeek;

  @Bindable
  protected Boolean mFirstRun;

  /**
   * Every view is stored exactly as passed. The argument order must match the order in which the
   * subclass casts its binding slots.
   */
  public LayoutItemRecurringReminderWeeklyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewCustom everyTextView, TextViewCustom everyTitleTextView,
      CheckBoxCustom firstMatchCheckBox, TextViewCustom firstMatchTitleTextView,
      ConstraintLayout recurringReminderWeeklyAtTime,
      ConstraintLayout recurringReminderWeeklyEvery,
      LayoutItemRecurringReminderNoteBinding recurringReminderWeeklyNote,
      ConstraintLayout recurringReminderWeeklyRepeatOnWeekDay,
      ConstraintLayout recurringReminderWeeklyStartMatchingDate,
      NestedScrollView reminderWeeklyScrollView, TextViewCustom repeatTextView,
      TextViewCustom repeatTimeTextView, TextViewCustom repeatTimeTitleTextView,
      TextViewCustom repeatTitleTextView, View separateEvery, View separateFirstRun) {
    // _localFieldCount sizes the table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.everyTextView = everyTextView;
    this.everyTitleTextView = everyTitleTextView;
    this.firstMatchCheckBox = firstMatchCheckBox;
    this.firstMatchTitleTextView = firstMatchTitleTextView;
    this.recurringReminderWeeklyAtTime = recurringReminderWeeklyAtTime;
    this.recurringReminderWeeklyEvery = recurringReminderWeeklyEvery;
    this.recurringReminderWeeklyNote = recurringReminderWeeklyNote;
    this.recurringReminderWeeklyRepeatOnWeekDay = recurringReminderWeeklyRepeatOnWeekDay;
    this.recurringReminderWeeklyStartMatchingDate = recurringReminderWeeklyStartMatchingDate;
    this.reminderWeeklyScrollView = reminderWeeklyScrollView;
    this.repeatTextView = repeatTextView;
    this.repeatTimeTextView = repeatTimeTextView;
    this.repeatTimeTitleTextView = repeatTimeTitleTextView;
    this.repeatTitleTextView = repeatTitleTextView;
    this.separateEvery = separateEvery;
    this.separateFirstRun = separateFirstRun;
  }

  /**
   * Abstract setters: storing the value and requesting a rebind are the subclass's job.
   */
  public abstract void setEnable(@Nullable Boolean Enable);

  @Nullable
  public Boolean getEnable() {
    return mEnable;
  }

  public abstract void setTime(@Nullable String Time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setWeeks(@Nullable String Weeks);

  @Nullable
  public String getWeeks() {
    return mWeeks;
  }

  public abstract void setDayOfWeek(@Nullable String DayOfWeek);

  @Nullable
  public String getDayOfWeek() {
    return mDayOfWeek;
  }

  public abstract void setFirstRun(@Nullable Boolean FirstRun);

  @Nullable
  public Boolean getFirstRun() {
    return mFirstRun;
  }

  @NonNull
  public static LayoutItemRecurringReminderWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRecurringReminderWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. root may be null.
    return ViewDataBinding.<LayoutItemRecurringReminderWeeklyBinding>inflateInternal(inflater, R.layout.layout_item_recurring_reminder_weekly, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemRecurringReminderWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRecurringReminderWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<LayoutItemRecurringReminderWeeklyBinding>inflateInternal(inflater, R.layout.layout_item_recurring_reminder_weekly, null, false, component);
  }

  public static LayoutItemRecurringReminderWeeklyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRecurringReminderWeeklyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for the weekly layout id.
    return (LayoutItemRecurringReminderWeeklyBinding)bind(component, view, R.layout.layout_item_recurring_reminder_weekly);
  }
}
