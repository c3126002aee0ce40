/*
 * Declares the typed binding for layout_menu_selectable_deselect_all, which exposes a single
 * ConstraintCustom view and has no bindable variables. Callers get an instance through the static
 * inflate or bind methods. The shorter overloads use DataBindingUtil's default component, and the
 * deprecated ones pass an explicit component with the layout id to inflateInternal or bind.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ConstraintCustom;
import com.lorsarix.R;

public abstract class LayoutMenuSelectableDeselectAllBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom menuSelectableDeselectAll;

  public LayoutMenuSelectableDeselectAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom menuSelectableDeselectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuSelectableDeselectAll = menuSelectableDeselectAll;
  }

  @NonNull
  public static LayoutMenuSelectableDeselectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuSelectableDeselectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null it provides layout params, and the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutMenuSelectableDeselectAllBinding>inflateInternal(inflater, R.layout.layout_menu_selectable_deselect_all, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuSelectableDeselectAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuSelectableDeselectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<LayoutMenuSelectableDeselectAllBinding>inflateInternal(inflater, R.layout.layout_menu_selectable_deselect_all, null, false, component);
  }

  public static LayoutMenuSelectableDeselectAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuSelectableDeselectAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if view was inflated from this layout; a binding of another type
    // throws ClassCastException.
    return (LayoutMenuSelectableDeselectAllBinding)bind(component, view, R.layout.layout_menu_selectable_deselect_all);
  }
}
