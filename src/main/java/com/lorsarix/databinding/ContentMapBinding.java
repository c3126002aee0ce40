/*
 * Declares typed handles for content_map: an EmptyPageView, a FrameLayout map container and two
 * RoundButtonCard buttons, plus a nullable Boolean loaded variable. The concrete subclass
 * implements setLoaded and uses that value to switch between the empty page and the map container.
 * The static inflate and bind methods create or attach the binding through ViewDataBinding for
 * R.layout.content_map.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.EmptyPageView;
import com.core.utils.widget.RoundButtonCard;
import com.lorsarix.R;

public abstract class ContentMapBinding extends ViewDataBinding {
  @NonNull
  public final EmptyPageView composeEmptyPageStatusLayout;

  @NonNull
  public final FrameLayout containerMap;

  @NonNull
  public final RoundButtonCard mapPlanVersionsButton;

  @NonNull
  public final RoundButtonCard planMagnifyButton;

  /**
   * Read by the subclass when bindings run. There, null is treated as false, which shows the empty
   * page.
   */
  @Bindable
  protected Boolean mLoaded;

  public ContentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyPageView composeEmptyPageStatusLayout, FrameLayout containerMap,
      RoundButtonCard mapPlanVersionsButton, RoundButtonCard planMagnifyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeEmptyPageStatusLayout = composeEmptyPageStatusLayout;
    this.containerMap = containerMap;
    this.mapPlanVersionsButton = mapPlanVersionsButton;
    this.planMagnifyButton = planMagnifyButton;
  }

  /**
   * The concrete binding stores the value in mLoaded, marks it dirty and schedules a rebind so the
   * visibilities follow.
   */
  public abstract void setLoaded(@Nullable Boolean loaded);

  @Nullable
  public Boolean getLoaded() {
    return mLoaded;
  }

  @NonNull
  public static ContentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root with the given component; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ContentMapBinding>inflateInternal(inflater, R.layout.content_map, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentMapBinding>inflateInternal(inflater, R.layout.content_map, null, false, component);
  }

  public static ContentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view tree from content_map instead of inflating a new one.
    return (ContentMapBinding)bind(component, view, R.layout.content_map);
  }
}
