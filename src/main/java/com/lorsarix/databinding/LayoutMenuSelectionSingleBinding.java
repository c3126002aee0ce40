/*
 * Declares the binding type for the single-selection menu layout; with nothing bound, it only
 * carries the root view and the factories that create it. inflate overloads resolve
 * R.layout.layout_menu_selection_single through ViewDataBinding.inflateInternal, and bind wraps an
 * existing root through ViewDataBinding.bind, with the library choosing the concrete class from
 * the layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.R;

/**
 * Binding for the single-selection menu; its layout has no views with ids and no variables
 * are declared.
 */
public abstract class LayoutMenuSelectionSingleBinding extends ViewDataBinding {

  /**
   * Connect to root
   */
  public LayoutMenuSelectionSingleBinding(Object component, View root, int localFieldCount) {
    // localFieldCount is how many observable fields the concrete class tracks.
    super(component, root, localFieldCount);
  }
  /**
   * Inflater and binder
   */
  @NonNull
  public static LayoutMenuSelectionSingleBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params for the root; attachToParent decides whether the root is added
    // to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuSelectionSingleBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id drives which binding the library creates, so the cast matches this type.
    return (LayoutMenuSelectionSingleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_menu_selection_single, parent, attachToParent, component);
  }

  /**
   * Inflater and binder
   */
  @NonNull
  public static LayoutMenuSelectionSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuSelectionSingleBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
    // Inflates detached, which leaves adding the root to a container to the caller.
    return (LayoutMenuSelectionSingleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_menu_selection_single, null, false, component);
  }

  /**
   * Binder for root only
   */
  @NonNull
  public static LayoutMenuSelectionSingleBinding bind(@NonNull View view) {
    // view must be the root of layout_menu_selection_single.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuSelectionSingleBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
    // The library finds the binding class for the given layout id and binds it to view.
    return (LayoutMenuSelectionSingleBinding) ViewDataBinding.bind(component, view, R.layout.layout_menu_selection_single);
  }

}
