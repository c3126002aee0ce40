/*
 * Declares the typed binding for the recurring reminder cell. It exposes the inner layout, the
 * icon, two text views and the nested title binding, plus five values: error, mandatory, editable,
 * active state and the reminder itself. Getters return the last stored values, which start null,
 * and subclasses implement the setters that store them and refresh the views. Static factories
 * inflate the reminder layout or bind an existing view, using DataBindingUtil's default component
 * unless one is passed.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.dto.tables.RecurringReminders;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemCellReminderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final ImageViewCustom iconImageView;

  @NonNull
  public final TextViewCustom recurringInfo;

  @NonNull
  public final TextViewCustom recurringNextFire;

  @NonNull
  public final LayoutItemCellTitleBinding titleLayout;

  @Nullable
  protected String mError;

  @Nullable
  protected Boolean mMandatory;

  @Nullable
  protected Boolean mEditable;

  @Nullable
  protected Boolean mIsActive;

  @Nullable
  protected RecurringReminders mValue;

  public LayoutItemCellReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom constraint, ImageViewCustom iconImageView,
      TextViewCustom recurringInfo, TextViewCustom recurringNextFire,
      LayoutItemCellTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.iconImageView = iconImageView;
    this.recurringInfo = recurringInfo;
    this.recurringNextFire = recurringNextFire;
    this.titleLayout = titleLayout;
  }

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setMandatory(@Nullable Boolean mandatory);

  @Nullable
  public Boolean getMandatory() {
    return mMandatory;
  }

  public abstract void setEditable(@Nullable Boolean editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setIsActive(@Nullable Boolean isActive);

  @Nullable
  public Boolean getIsActive() {
    return mIsActive;
  }

  public abstract void setValue(@Nullable RecurringReminders value);

  @Nullable
  public RecurringReminders getValue() {
    return mValue;
  }

  @NonNull
  public static LayoutItemCellReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates layout_item_cell_reminder; when attachToRoot is false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutItemCellReminderBinding>inflateInternal(inflater, R.layout.layout_item_cell_reminder, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutItemCellReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching: the view comes back detached.
    return ViewDataBinding.<LayoutItemCellReminderBinding>inflateInternal(inflater, R.layout.layout_item_cell_reminder, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutItemCellReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellReminderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds with the reminder layout id; the cast assumes the view is that layout's root.
    return (LayoutItemCellReminderBinding)bind(bindingComponent, view, R.layout.layout_item_cell_reminder);
  }
}
