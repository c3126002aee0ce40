/*
 * Declares the three views of the web view layout and a nullable loading flag, along with static
 * factories that inflate R.layout.fragment_web_view or attach to an existing view. Subclasses
 * implement setLoading to record the value and rebind, while getLoading returns whatever was last
 * set. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.WebViewCustom;
import com.lorsarix.R;

@SuppressWarnings("unchecked")
public abstract class FragmentWebViewBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressWaiting;

  @NonNull
  public final WebViewCustom webView;

  @NonNull
  public final ConstraintLayout webViewLayout;

  @Bindable
  protected Boolean mLoading;

  public FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressWaiting, WebViewCustom webView, ConstraintLayout webViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressWaiting = progressWaiting;
    this.webView = webView;
    this.webViewLayout = webViewLayout;
  }

  /**
   * The subclass stores the value in mLoading, marks it dirty and schedules a rebind.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    // Returns null until setLoading is called; the visibility logic treats that null as false.
    return mLoading;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds over a view tree already inflated from fragment_web_view instead of inflating a new
    // one.
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
