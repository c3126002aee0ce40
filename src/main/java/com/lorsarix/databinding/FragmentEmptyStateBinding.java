/*
 * Exposes the two views of the empty state layout, an EmptyPageView and a toolbar, and the static
 * entry points that inflate or bind it. There are no bindable variables, so callers work with the
 * views directly. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and all resolve to R.layout.fragment_empty_state through
 * ViewDataBinding.inflateInternal or bind.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.EmptyPageView;
import com.lorsarix.R;

public abstract class FragmentEmptyStateBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; callers drive it directly because no variable is bound
   * to it.
   */
  @NonNull
  public final EmptyPageView emptyStatePage;

  @NonNull
  public final Toolbar emptyStateToolbar;

  /**
   * The view references are supplied by a subclass after the layout has been mapped.
   */
  public FragmentEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyPageView emptyStatePage, Toolbar emptyStateToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStatePage = emptyStatePage;
    this.emptyStateToolbar = emptyStateToolbar;
  }

  @NonNull
  public static FragmentEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmptyStateBinding>inflateInternal(inflater, R.layout.fragment_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmptyStateBinding>inflateInternal(inflater, R.layout.fragment_empty_state, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout.
   */
  public static FragmentEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (FragmentEmptyStateBinding)bind(component, view, R.layout.fragment_empty_state);
  }
}
