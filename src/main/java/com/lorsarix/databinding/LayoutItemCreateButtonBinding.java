/*
 * Declares the bindable surface for a single-button item: one final reference to the custom
 * button, a bindable title and static factories for the layout_item_create_button layout. The
 * overloads that take no component fall back to the default data-binding component, and bind
 * attaches to a view that is already inflated. setTitle is left to the subclass, and getTitle
 * returns whatever was last stored.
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

import com.core.utils.widget.ButtonCustom;
import com.lorsarix.R;

public abstract class LayoutItemCreateButtonBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from its id-mapped slot 1.
   */
  public final ButtonCustom cellCreateButton;

  @Bindable
  protected String mTitle;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  public LayoutItemCreateButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonCustom cellCreateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellCreateButton = cellCreateButton;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutItemCreateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCreateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the base binding type; attachToRoot decides whether the inflated root is
    // added to root.
    return (LayoutItemCreateButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_create_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCreateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCreateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a hierarchy.
    return (LayoutItemCreateButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_create_button, null, false, component);
  }

  @NonNull
  public static LayoutItemCreateButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCreateButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the runtime builds for this view.
    return (LayoutItemCreateButtonBinding)bind(component, view, R.layout.layout_item_create_button);
  }
}
