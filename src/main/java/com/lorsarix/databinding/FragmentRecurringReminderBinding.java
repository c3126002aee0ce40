/*
 * Declares the typed handle for the fragment_recurring_reminder layout. Nine views with ids are
 * exposed as final fields, and three bindable variables are held for the concrete subclass to
 * read: the repetition flag, the loading flag and the reminders adapter. Values change only
 * through the abstract setters, and the getters return whatever was last stored, possibly null.
 * The static inflate and bind overloads all route to the base class with this layout's id. The
 * overloads without a component pass the default binding component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.core.utils.widget.CheckBoxCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.lorsarix.ui.recurringReminder.ui.adapter.RvAdapterRecurringReminders;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRecurringReminderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout recurringAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout recurringCollapseToolbar;

  @NonNull
  public final TextViewCustom recurringDescriptionTextView;

  @NonNull
  public final CheckBoxCustom recurringEnableRepeatCheckbox;

  @NonNull
  public final TextViewCustom recurringEnableRepeatTextView;

  @NonNull
  public final ViewPager2 recurringPager;

  @NonNull
  public final ImageViewCustom recurringRepeatImageView;

  @NonNull
  public final TabLayout recurringTabs;

  @NonNull
  public final Toolbar recurringToolbar;

  /**
   * Boxed so it can be null. The concrete binding reads null as false through safeUnbox.
   */
  @Bindable
  protected Boolean mRepetition;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected RvAdapterRecurringReminders mAdapter;

  /**
   * Stores the views in the same order the subclass casts them from its bindings array.
   */
  public FragmentRecurringReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout recurringAppBarLayout,
      CollapsingToolbarLayout recurringCollapseToolbar, TextViewCustom recurringDescriptionTextView,
      CheckBoxCustom recurringEnableRepeatCheckbox, TextViewCustom recurringEnableRepeatTextView,
      ViewPager2 recurringPager, ImageViewCustom recurringRepeatImageView, TabLayout recurringTabs,
      Toolbar recurringToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recurringAppBarLayout = recurringAppBarLayout;
    this.recurringCollapseToolbar = recurringCollapseToolbar;
    this.recurringDescriptionTextView = recurringDescriptionTextView;
    this.recurringEnableRepeatCheckbox = recurringEnableRepeatCheckbox;
    this.recurringEnableRepeatTextView = recurringEnableRepeatTextView;
    this.recurringPager = recurringPager;
    this.recurringRepeatImageView = recurringRepeatImageView;
    this.recurringTabs = recurringTabs;
    this.recurringToolbar = recurringToolbar;
  }

  /**
   * Abstract so the subclass decides which variables set dirty bits and schedule a rebind.
   */
  public abstract void setRepetition(@Nullable Boolean repetition);

  @Nullable
  public Boolean getRepetition() {
    return mRepetition;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setAdapter(@Nullable RvAdapterRecurringReminders adapter);

  @Nullable
  public RvAdapterRecurringReminders getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates detached from any parent, using the default binding component.
   */
  @NonNull
  public static FragmentRecurringReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root. False only uses root to build the layout
   * params.
   */
  @NonNull
  public static FragmentRecurringReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecurringReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecurringReminderBinding>inflateInternal(inflater, R.layout.fragment_recurring_reminder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecurringReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false keeps the inflated tree detached.
    return ViewDataBinding.<FragmentRecurringReminderBinding>inflateInternal(inflater, R.layout.fragment_recurring_reminder, null, false, component);
  }

  /**
   * The view must be the root of this layout. The binding class returned is chosen from the layout
   * id.
   */
  public static FragmentRecurringReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecurringReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRecurringReminderBinding)bind(component, view, R.layout.fragment_recurring_reminder);
  }
}
