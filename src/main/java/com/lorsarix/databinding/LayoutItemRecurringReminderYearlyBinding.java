/*
 * Declares the view handles and bindable values for a yearly recurring-reminder layout, plus
 * static factories that inflate or bind that layout. The constructor only stores the views it is
 * handed. The six protected values start as null and change through abstract setters that a
 * subclass implements, while the getters return the last stored value. The inflate and bind
 * overloads without a component delegate to the ones that take DataBindingUtil's default
 * component, and those pass the yearly layout id on to ViewDataBinding.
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

public abstract class LayoutItemRecurringReminderYearlyBinding extends ViewDataBinding {
  @NonNull
  public final com.core.utils.widget.TextViewCustom atTimeTextView;

  @NonNull
  public final com.core.utils.widget.TextViewCustom atTimeTitleTextView;

  @NonNull
  public final com.core.utils.widget.TextViewCustom dayTextView;

  @NonNull
  public final com.core.utils.widget.TextViewCustom dayTitleTextView;

  /**
   * The subclass fills this view with the years value formatted through R.string.recurring_years.
   */
  @NonNull
  public final com.core.utils.widget.TextViewCustom everyTextView;

  @NonNull
  public final com.core.utils.widget.TextViewCustom everyTitleTextView;

  /**
   * In the subclass its checked state follows runFirst and its enabled state follows enable.
   */
  @NonNull
  public final com.core.utils.widget.CheckBoxCustom firstMatchCheckBox;

  @NonNull
  public final com.core.utils.widget.TextViewCustom firstMatchTitleTextView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout recurringReminderYearlyAtTime;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout recurringReminderYearlyDay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout recurringReminderYearlyEvery;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout recurringReminderYearlyMonth;

  /**
   * Binding of the included note layout; the subclass sets its enable from this binding's enable.
   */
  @NonNull
  public final com.lorsarix.databinding.LayoutItemRecurringReminderNoteBinding recurringReminderYearlyNote;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout recurringReminderYearlyRunFirst;

  @NonNull
  public final androidx.core.widget.NestedScrollView reminderYearlyScrollView;

  /**
   * The subclass writes the month value into this view.
   */
  @NonNull
  public final com.core.utils.widget.TextViewCustom repeatTextView;

  @NonNull
  public final com.core.utils.widget.TextViewCustom repeatTitleTextView;

  @NonNull
  public final View separateEvery;

  @NonNull
  public final View separateFirstMatch;

  @Bindable
  protected Boolean mEnable;

  @Bindable
  protected Boolean mRunFirst;

  @Bindable
  protected String mMonth;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mDays;

  @Bindable
  protected String mYears;

  /**
   * _localFieldCount goes to ViewDataBinding, and the subclass passes 1, for the included note
   * binding. The views arrive in this fixed parameter order, which must match the caller's slot
   * casts.
   */
  public LayoutItemRecurringReminderYearlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.core.utils.widget.TextViewCustom atTimeTextView,
      com.core.utils.widget.TextViewCustom atTimeTitleTextView,
      com.core.utils.widget.TextViewCustom dayTextView,
      com.core.utils.widget.TextViewCustom dayTitleTextView,
      com.core.utils.widget.TextViewCustom everyTextView,
      com.core.utils.widget.TextViewCustom everyTitleTextView,
      com.core.utils.widget.CheckBoxCustom firstMatchCheckBox,
      com.core.utils.widget.TextViewCustom firstMatchTitleTextView,
      androidx.constraintlayout.widget.ConstraintLayout recurringReminderYearlyAtTime,
      androidx.constraintlayout.widget.ConstraintLayout recurringReminderYearlyDay,
      androidx.constraintlayout.widget.ConstraintLayout recurringReminderYearlyEvery,
      androidx.constraintlayout.widget.ConstraintLayout recurringReminderYearlyMonth,
      com.lorsarix.databinding.LayoutItemRecurringReminderNoteBinding recurringReminderYearlyNote,
      androidx.constraintlayout.widget.ConstraintLayout recurringReminderYearlyRunFirst,
      androidx.core.widget.NestedScrollView reminderYearlyScrollView,
      com.core.utils.widget.TextViewCustom repeatTextView,
      com.core.utils.widget.TextViewCustom repeatTitleTextView, View separateEvery,
      View separateFirstMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atTimeTextView = atTimeTextView;
    this.atTimeTitleTextView = atTimeTitleTextView;
    this.dayTextView = dayTextView;
    this.dayTitleTextView = dayTitleTextView;
    this.everyTextView = everyTextView;
    this.everyTitleTextView = everyTitleTextView;
    this.firstMatchCheckBox = firstMatchCheckBox;
    this.firstMatchTitleTextView = firstMatchTitleTextView;
    this.recurringReminderYearlyAtTime = recurringReminderYearlyAtTime;
    this.recurringReminderYearlyDay = recurringReminderYearlyDay;
    this.recurringReminderYearlyEvery = recurringReminderYearlyEvery;
    this.recurringReminderYearlyMonth = recurringReminderYearlyMonth;
    this.recurringReminderYearlyNote = recurringReminderYearlyNote;
    this.recurringReminderYearlyRunFirst = recurringReminderYearlyRunFirst;
    this.reminderYearlyScrollView = reminderYearlyScrollView;
    this.repeatTextView = repeatTextView;
    this.repeatTitleTextView = repeatTitleTextView;
    this.separateEvery = separateEvery;
    this.separateFirstMatch = separateFirstMatch;
  }

  /**
   * The setters are abstract so the subclass can set its own dirty bit and schedule a rebind; the
   * getters below only read the stored field and never trigger binding.
   */
  public abstract void setEnable(@Nullable Boolean Enable);

  @Nullable
  public Boolean getEnable() {
    return mEnable;
  }

  public abstract void setRunFirst(@Nullable Boolean RunFirst);

  @Nullable
  public Boolean getRunFirst() {
    return mRunFirst;
  }

  public abstract void setMonth(@Nullable String Month);

  @Nullable
  public String getMonth() {
    return mMonth;
  }

  public abstract void setTime(@Nullable String Time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setDays(@Nullable String Days);

  @Nullable
  public String getDays() {
    return mDays;
  }

  public abstract void setYears(@Nullable String Years);

  @Nullable
  public String getYears() {
    return mYears;
  }

  /**
   * root is the optional parent, and attachToRoot decides whether the new view is added to it; the
   * default component is used.
   */
  @NonNull
  public static LayoutItemRecurringReminderYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRecurringReminderYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemRecurringReminderYearlyBinding>inflateInternal(inflater, R.layout.layout_item_recurring_reminder_yearly, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static LayoutItemRecurringReminderYearlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRecurringReminderYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemRecurringReminderYearlyBinding>inflateInternal(inflater, R.layout.layout_item_recurring_reminder_yearly, null, false, component);
  }

  /**
   * Binds a view already inflated from the yearly layout; the layout id is passed along with the
   * view, and the result is cast to this type.
   */
  @NonNull
  public static LayoutItemRecurringReminderYearlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRecurringReminderYearlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemRecurringReminderYearlyBinding)bind(component, view, R.layout.layout_item_recurring_reminder_yearly);
  }
}
