/*
 * Holds the three views of a component list row, namely a container layout, a material icon and a
 * name label, with static factories that inflate recycler_item_component or attach to an existing
 * view of it. Every factory ends in ViewDataBinding.inflateInternal or bind, and uses
 * DataBindingUtil's default component when none is passed. No data variable is declared, so
 * callers fill the icon and label themselves through the public fields.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class RecyclerItemComponentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialIconView ivComponent;

  @NonNull
  public final TextView tvComponentName;

  /**
   * Takes views that the subclass has already looked up; each field is final and assigned only
   * here.
   */
  public RecyclerItemComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, MaterialIconView ivComponent,
      TextView tvComponentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivComponent = ivComponent;
    this.tvComponentName = tvComponentName;
  }

  /**
   * With attachToRoot false the row stays detached, while root still provides its layout
   * parameters, as a RecyclerView adapter needs.
   */
  @NonNull
  public static RecyclerItemComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemComponentBinding>inflateInternal(inflater, R.layout.recycler_item_component, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's XML layout parameters are dropped.
   */
  @NonNull
  public static RecyclerItemComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemComponentBinding>inflateInternal(inflater, R.layout.recycler_item_component, null, false, component);
  }

  @NonNull
  public static RecyclerItemComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (RecyclerItemComponentBinding)bind(component, view, R.layout.recycler_item_component);
  }
}
