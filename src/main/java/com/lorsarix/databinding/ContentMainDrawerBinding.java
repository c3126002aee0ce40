/*
 * Exposes typed handles to the views of content_main_drawer, plus a nullable Boolean online
 * variable. The views are header and bottom ConstraintLayouts, image buttons, text fields for the
 * user name, offline state and last sync, a ViewPager2 and a separator. The subclass supplies the
 * views and implements setOnline, while getOnline reads the shared mOnline field. Callers obtain
 * an instance through the static inflate or bind methods, which delegate to ViewDataBinding for
 * R.layout.content_main_drawer.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class ContentMainDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageViewCustom journal;

  @NonNull
  public final TextViewCustom journalBadgeCounter;

  @NonNull
  public final TextViewCustom lastSyncText;

  @NonNull
  public final TextViewCustom lastSyncTime;

  @NonNull
  public final ImageViewCustom logo;

  @NonNull
  public final ViewPager2 pagerDrawer;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageViewCustom settings;

  @NonNull
  public final ImageViewCustom syncButton;

  @NonNull
  public final TextViewCustom tvOffline;

  @NonNull
  public final TextViewCustom usernameTextView;

  /**
   * Holds the last value passed to setOnline. It is null until set, and subclasses write it
   * directly.
   */
  @Bindable
  protected Boolean mOnline;

  /**
   * Each view arrives already resolved, in the same order as the fields above; _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  public ContentMainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ConstraintLayout headerLayout, ImageViewCustom journal,
      TextViewCustom journalBadgeCounter, TextViewCustom lastSyncText,
      TextViewCustom lastSyncTime, ImageViewCustom logo, ViewPager2 pagerDrawer, View separator,
      ImageViewCustom settings, ImageViewCustom syncButton, TextViewCustom tvOffline,
      TextViewCustom usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.headerLayout = headerLayout;
    this.journal = journal;
    this.journalBadgeCounter = journalBadgeCounter;
    this.lastSyncText = lastSyncText;
    this.lastSyncTime = lastSyncTime;
    this.logo = logo;
    this.pagerDrawer = pagerDrawer;
    this.separator = separator;
    this.settings = settings;
    this.syncButton = syncButton;
    this.tvOffline = tvOffline;
    this.usernameTextView = usernameTextView;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mOnline; setVariable with the
   * online id also ends up here.
   */
  public abstract void setOnline(@Nullable Boolean Online);

  @Nullable
  public Boolean getOnline() {
    return mOnline;
  }

  @NonNull
  public static ContentMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentMainDrawerBinding>inflateInternal(inflater, R.layout.content_main_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to place getRoot() in a view hierarchy.
    return ViewDataBinding.<ContentMainDrawerBinding>inflateInternal(inflater, R.layout.content_main_drawer, null, false, component);
  }

  public static ContentMainDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view already inflated from content_main_drawer, without inflating
    // it again.
    return (ContentMainDrawerBinding)bind(component, view, R.layout.content_main_drawer);
  }
}
