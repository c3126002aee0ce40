/*
 * Declares typed references to the schedule-settings dialog's views and one bindable value,
 * loading, plus static factories. These either inflate R.layout.fragment_dialog_schedule_settings
 * or bind a view already inflated from it. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call inflateInternal or
 * ViewDataBinding.bind. The subclass implements setLoading, and getLoading returns whatever it
 * stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.SwitchCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class FragmentDialogScheduleSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustom scheduleSettingApplyButton;

  @NonNull
  public final RecyclerView scheduleSettingRecyclerView;

  @NonNull
  public final SwitchCustom scheduleSettingSwitch;

  @NonNull
  public final TextViewCustom scheduleSettingTitleTextView;

  /**
   * May be null. It is written by setLoading, either directly or through setVariable with the
   * loading id.
   */
  @Bindable
  protected Boolean mLoading;

  /**
   * The subclass passes these views from its bindings array in alphabetical order of field name.
   * After assignment they stay fixed for the life of the binding.
   */
  public FragmentDialogScheduleSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustom scheduleSettingApplyButton,
      RecyclerView scheduleSettingRecyclerView, SwitchCustom scheduleSettingSwitch,
      TextViewCustom scheduleSettingTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleSettingApplyButton = scheduleSettingApplyButton;
    this.scheduleSettingRecyclerView = scheduleSettingRecyclerView;
    this.scheduleSettingSwitch = scheduleSettingSwitch;
    this.scheduleSettingTitleTextView = scheduleSettingTitleTextView;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentDialogScheduleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogScheduleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogScheduleSettingsBinding>inflateInternal(inflater, R.layout.fragment_dialog_schedule_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogScheduleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogScheduleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogScheduleSettingsBinding>inflateInternal(inflater, R.layout.fragment_dialog_schedule_settings, null, false, component);
  }

  public static FragmentDialogScheduleSettingsBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_dialog_schedule_settings inflation, or the cast
    // below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogScheduleSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for that layout before the cast to
    // this type.
    return (FragmentDialogScheduleSettingsBinding)bind(component, view, R.layout.fragment_dialog_schedule_settings);
  }
}
