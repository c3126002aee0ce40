/*
 * Declares the binding type for the bordered single-selection menu layout, which exposes no child
 * views and no variables. Every factory resolves R.layout.layout_menu_selection_single_boarder:
 * inflate goes through ViewDataBinding.inflateInternal and bind wraps an existing root through
 * ViewDataBinding.bind, each relying on the library to select the concrete class from the layout
 * id. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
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
 * No view fields are declared, so the root view is the only thing the binding holds.
 */
public abstract class LayoutMenuSelectionSingleBoarderBinding extends ViewDataBinding {

  /**
   * Connect to root
   */
  public LayoutMenuSelectionSingleBoarderBinding(Object component, View root,
                                                 int localFieldCount) {
    // localFieldCount is the number of observable fields the concrete class watches.
    super(component, root, localFieldCount);
  }

  /**
   * Inflater and binder
   */
  @NonNull
  public static LayoutMenuSelectionSingleBoarderBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params; the root is added to it only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuSelectionSingleBoarderBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds because the class is picked from this layout id.
    return (LayoutMenuSelectionSingleBoarderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_menu_selection_single_boarder, parent, attachToParent, component);
  }

  /**
   * Inflater and binder
   */
  @NonNull
  public static LayoutMenuSelectionSingleBoarderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuSelectionSingleBoarderBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
    // Inflates detached; the caller must add the root to a container.
    return (LayoutMenuSelectionSingleBoarderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_menu_selection_single_boarder, null, false, component);
  }

  /**
   * Binder for root only
   */
  @NonNull
  public static LayoutMenuSelectionSingleBoarderBinding bind(@NonNull View view) {
    // view must be the root inflated from layout_menu_selection_single_boarder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuSelectionSingleBoarderBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
    // The library binds view using the class registered for this layout id.
    return (LayoutMenuSelectionSingleBoarderBinding) ViewDataBinding.bind(component, view, R.layout.layout_menu_selection_single_boarder);
  }

}
