/*
 * Declares the binding for a map separator list row. It holds a typed reference to the row's
 * clickable container and a nullable open flag. Callers inflate or bind it, then pass the open
 * state through setOpen. LayoutMapSeparatorListBindingImpl implements setOpen and turns the state
 * into a rotation of the row's icon.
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

import com.core.utils.widget.ConstraintCustom;
import com.lorsarix.R;

public abstract class LayoutMapSeparatorListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom mapSeparatorClickable;

  /**
   * Boxed so it can be null; getOpen returns exactly what was last set, including null.
   */
  @Bindable
  protected Boolean mOpen;

  /**
   * Only the clickable container is exposed here; the row's other views are held by the subclass.
   */
  public LayoutMapSeparatorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom mapSeparatorClickable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapSeparatorClickable = mapSeparatorClickable;
  }

  public abstract void setOpen(@Nullable Boolean open);

  @Nullable
  public Boolean getOpen() {
    return mOpen;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new row is added to root
   * straight away.
   */
  @NonNull
  public static LayoutMapSeparatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapSeparatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMapSeparatorListBinding>inflateInternal(inflater, R.layout.layout_map_separator_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMapSeparatorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapSeparatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMapSeparatorListBinding>inflateInternal(inflater, R.layout.layout_map_separator_list, null, false, component);
  }

  /**
   * Binds a row view that was inflated elsewhere, without inflating it again.
   */
  @NonNull
  public static LayoutMapSeparatorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapSeparatorListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMapSeparatorListBinding)bind(component, view, R.layout.layout_map_separator_list);
  }
}
