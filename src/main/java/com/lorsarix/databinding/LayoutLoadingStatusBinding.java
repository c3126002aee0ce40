/*
 * Declares the binding for the loading-status layout. It holds typed references to the layout's
 * title and subtitle text views and its waiting loader, plus the title and subtitle strings the
 * layout shows. Callers get an instance through inflate or bind, then call setTitle and
 * setSubtitle. LayoutLoadingStatusBindingImpl turns those values into text and visibility on its
 * next binding pass.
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

import com.core.utils.widget.TextViewCustom;
import com.core.utils.widget.WaitingLoader;
import com.lorsarix.R;

public abstract class LayoutLoadingStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustom loadingSubtitleTextView;

  @NonNull
  public final TextViewCustom loadingTitleTextView;

  @NonNull
  public final WaitingLoader loadingWaitingLoader;

  /**
   * Last title passed to setTitle, or null until one is set; getTitle and the subclass's binding
   * pass both read it.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * Receives views that the subclass has already located. The fields are final, so these
   * references stay fixed for the life of the binding.
   */
  public LayoutLoadingStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustom loadingSubtitleTextView, TextViewCustom loadingTitleTextView,
      WaitingLoader loadingWaitingLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingSubtitleTextView = loadingSubtitleTextView;
    this.loadingTitleTextView = loadingTitleTextView;
    this.loadingWaitingLoader = loadingWaitingLoader;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  /**
   * Inflates a new view tree from the layout and wraps it, using the default binding component
   * registered with DataBindingUtil.
   */
  @NonNull
  public static LayoutLoadingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingStatusBinding>inflateInternal(inflater, R.layout.layout_loading_status, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view stays detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static LayoutLoadingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingStatusBinding>inflateInternal(inflater, R.layout.layout_loading_status, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static LayoutLoadingStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLoadingStatusBinding)bind(component, view, R.layout.layout_loading_status);
  }
}
