/*
 * Declares the binding type for the daily recurring reminder layout. It holds final references to
 * the layout's views, including a nested note binding, and four bindable variables: days, enable,
 * firstRun and time. Their setters are abstract, so a subclass decides how values reach the views.
 * The static inflate and bind methods resolve the layout resource through ViewDataBinding and
 * return this type, and the overloads without a component pass DataBindingUtil's default
 * component. The getters return whatever the subclass last stored, or null until a setter runs.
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

/**
 * This type only stores views and the last variable values; dirty tracking and the writes into
 * views are left to the implementing subclass.
 */
public abstract class LayoutItemRecurringReminderDailyBinding extends ViewDataBinding {
  @Bindable
  protected String mDays;

  @Bindable
  protected Boolean mEnable;

  @Bindable
  protected Boolean mFirstRun;

  @Bindable
  protected String mTime;

  @NonNull
  public final ConstraintLayout recurringReminderDailyEvery;

  @NonNull
  public final TextViewCustom recurringReminderDailyEveryTextView;

  @NonNull
  public final TextViewCustom recurringReminderDailyEveryTitleTextView;

  @NonNull
  public final CheckBoxCustom recurringReminderDailyFirstMatchCheckBox;

  @NonNull
  public final TextViewCustom recurringReminderDailyFirstMatchTitleTextView;

  @NonNull
  public final ConstraintLayout recurringReminderDailyFirstRun;

  @NonNull
  public final NestedScrollView recurringReminderDailyNested;

  /**
   * Child binding for the included note layout, not a View; its own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutItemRecurringReminderNoteBinding recurringReminderDailyNoteConstraint;

  @NonNull
  public final ConstraintLayout recurringReminderDailyRepeatTime;

  @NonNull
  public final TextViewCustom repeatTextView;

  @NonNull
  public final TextViewCustom repeatTitleTextView;

  @NonNull
  public final View separateEvery;

  /**
   * Views arrive already resolved from the inflated hierarchy. _localFieldCount tells
   * ViewDataBinding how many observable local fields it must track; the implementation passes 1,
   * for the note binding.
   */
  public LayoutItemRecurringReminderDailyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout recurringReminderDailyEvery,
      TextViewCustom recurringReminderDailyEveryTextView,
      TextViewCustom recurringReminderDailyEveryTitleTextView,
      CheckBoxCustom recurringReminderDailyFirstMatchCheckBox,
      TextViewCustom recurringReminderDailyFirstMatchTitleTextView,
      ConstraintLayout recurringReminderDailyFirstRun, NestedScrollView recurringReminderDailyNested,
      LayoutItemRecurringReminderNoteBinding recurringReminderDailyNoteConstraint,
      ConstraintLayout recurringReminderDailyRepeatTime, TextViewCustom repeatTextView,
      TextViewCustom repeatTitleTextView, View separateEvery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recurringReminderDailyEvery = recurringReminderDailyEvery;
    this.recurringReminderDailyEveryTextView = recurringReminderDailyEveryTextView;
    this.recurringReminderDailyEveryTitleTextView = recurringReminderDailyEveryTitleTextView;
    this.recurringReminderDailyFirstMatchCheckBox = recurringReminderDailyFirstMatchCheckBox;
    this.recurringReminderDailyFirstMatchTitleTextView = recurringReminderDailyFirstMatchTitleTextView;
    this.recurringReminderDailyFirstRun = recurringReminderDailyFirstRun;
    this.recurringReminderDailyNested = recurringReminderDailyNested;
    this.recurringReminderDailyNoteConstraint = recurringReminderDailyNoteConstraint;
    this.recurringReminderDailyRepeatTime = recurringReminderDailyRepeatTime;
    this.repeatTextView = repeatTextView;
    this.repeatTitleTextView = repeatTitleTextView;
    this.separateEvery = separateEvery;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the checkbox changes
   * only on the next binding pass.
   */
  public abstract void setFirstRun(@Nullable Boolean firstRun);

  @Nullable
  public Boolean getEnable() {
    return mEnable;
  }

  public abstract void setEnable(@Nullable Boolean enable);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getDays() {
    return mDays;
  }

  public abstract void setDays(@Nullable String days);

  @Nullable
  public Boolean getFirstRun() {
    return mFirstRun;
  }

  /**
   * Delegates with the default component so callers need not supply one; attachToRoot follows
   * LayoutInflater's meaning.
   */
  @NonNull
  public static LayoutItemRecurringReminderDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRecurringReminderDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the daily layout resource and returns the binding created for it.
    return ViewDataBinding.<LayoutItemRecurringReminderDailyBinding>inflateInternal(inflater, R.layout.layout_item_recurring_reminder_daily, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemRecurringReminderDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRecurringReminderDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemRecurringReminderDailyBinding>inflateInternal(inflater, R.layout.layout_item_recurring_reminder_daily, null, false, component);
  }

  @NonNull
  public static LayoutItemRecurringReminderDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRecurringReminderDailyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the generic result of ViewDataBinding.bind to this type.
    return (LayoutItemRecurringReminderDailyBinding)ViewDataBinding.<LayoutItemRecurringReminderDailyBinding>bind(component, view, R.layout.layout_item_recurring_reminder_daily);
  }
}
