/*
 * Declares the public face of the note layout binding: four view fields, a bindable enable flag
 * and static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * note layout id. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * bind casts what ViewDataBinding.bind returns for an existing view of that layout. The concrete
 * subclass fills the fields through the constructor and implements setEnable.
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

import com.core.utils.widget.CheckBoxCustom;
import com.core.utils.widget.EditTextCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemRecurringReminderNoteBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxCustom addNoteCheckTitleCheckbox;

  @NonNull
  public final TextViewCustom addNoteCheckTitleTextView;

  @NonNull
  public final EditTextCustom noteEditText;

  @NonNull
  public final ImageViewCustom noteImageView;

  /**
   * Stays null until setEnable runs. getEnable returns it as stored, without unboxing.
   */
  @Bindable
  protected Boolean mEnable;

  /**
   * Views arrive already mapped and cast by the subclass. _localFieldCount sizes the table of
   * observed fields.
   */
  public LayoutItemRecurringReminderNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBoxCustom addNoteCheckTitleCheckbox,
      TextViewCustom addNoteCheckTitleTextView, EditTextCustom noteEditText,
      ImageViewCustom noteImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNoteCheckTitleCheckbox = addNoteCheckTitleCheckbox;
    this.addNoteCheckTitleTextView = addNoteCheckTitleTextView;
    this.noteEditText = noteEditText;
    this.noteImageView = noteImageView;
  }

  public abstract void setEnable(@Nullable Boolean Enable);

  @Nullable
  public Boolean getEnable() {
    return mEnable;
  }

  @NonNull
  public static LayoutItemRecurringReminderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false and a non-null root,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRecurringReminderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemRecurringReminderNoteBinding>inflateInternal(inflater, R.layout.layout_item_recurring_reminder_note, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemRecurringReminderNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRecurringReminderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<LayoutItemRecurringReminderNoteBinding>inflateInternal(inflater, R.layout.layout_item_recurring_reminder_note, null, false, component);
  }

  public static LayoutItemRecurringReminderNoteBinding bind(@NonNull View view) {
    // Binds an already-inflated view of the note layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRecurringReminderNoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemRecurringReminderNoteBinding)bind(component, view, R.layout.layout_item_recurring_reminder_note);
  }
}
