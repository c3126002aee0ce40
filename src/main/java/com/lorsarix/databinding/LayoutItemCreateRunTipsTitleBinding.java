/*
 * Holds the one text view of the run-tips title row and offers the static ways to get such a
 * holder: inflating the layout fresh, or attaching to a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout resource, and both
 * bind overloads end in the base bind lookup, which picks the concrete subclass by layout id.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.R;

public abstract class LayoutItemCreateRunTipsTitleBinding extends ViewDataBinding {
  /**
   * Filled in by the subclass constructor with the view it located in the inflated layout.
   */
  @NonNull
  public final AppCompatTextView startRunTipsTitleTextView;

  public LayoutItemCreateRunTipsTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView startRunTipsTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startRunTipsTitleTextView = startRunTipsTitleTextView;
  }

  @NonNull
  public static LayoutItemCreateRunTipsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCreateRunTipsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and with attachToRoot true the inflated view is also
    // added to it, as LayoutInflater.inflate does.
    return ViewDataBinding.<LayoutItemCreateRunTipsTitleBinding>inflateInternal(inflater, R.layout.layout_item_create_run_tips_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCreateRunTipsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCreateRunTipsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<LayoutItemCreateRunTipsTitleBinding>inflateInternal(inflater, R.layout.layout_item_create_run_tips_title, null, false, component);
  }

  public static LayoutItemCreateRunTipsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCreateRunTipsTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of layout_item_create_run_tips_title, because bind
    // resolves the binding class from that layout id.
    return (LayoutItemCreateRunTipsTitleBinding)bind(component, view, R.layout.layout_item_create_run_tips_title);
  }
}
