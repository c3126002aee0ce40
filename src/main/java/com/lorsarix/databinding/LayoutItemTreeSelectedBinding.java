/*
 * Abstract binding for the tree-selected item layout. It exposes one container view and holds a
 * title string that the concrete subclass binds through setTitle. Every inflate overload passes
 * R.layout.layout_item_tree_selected to inflateInternal, and the overloads without a component
 * argument supply DataBindingUtil's default component. The bind overloads attach to a view that is
 * already inflated and cast the result to this type.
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

@SuppressWarnings("unchecked")
public abstract class LayoutItemTreeSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom itemTreeConstraint;

  @Bindable
  protected String mTitle;

  public LayoutItemTreeSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom itemTreeConstraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTreeConstraint = itemTreeConstraint;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutItemTreeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTreeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed straight through, so the caller chooses whether the
    // inflated root is added to the parent.
    return ViewDataBinding.<LayoutItemTreeSelectedBinding>inflateInternal(inflater, R.layout.layout_item_tree_selected, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTreeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTreeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<LayoutItemTreeSelectedBinding>inflateInternal(inflater, R.layout.layout_item_tree_selected, null, false, component);
  }

  public static LayoutItemTreeSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTreeSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id maps to this binding type.
    return (LayoutItemTreeSelectedBinding)bind(component, view, R.layout.layout_item_tree_selected);
  }
}
