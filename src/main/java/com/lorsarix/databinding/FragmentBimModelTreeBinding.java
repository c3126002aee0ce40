/*
 * Abstract binding base for the fragment_bim_model_tree layout. It exposes the two RecyclerViews
 * and the toolbar as final fields and holds the bindable loading value, which a subclass updates
 * through setLoading. Its static inflate and bind overloads create or look up the binding through
 * ViewDataBinding and DataBindingUtil; the short forms pass the default binding component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsarix.R;

public abstract class FragmentBimModelTreeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bimModelTreeParentRecyclerView;

  @NonNull
  public final RecyclerView bimModelTreeRecyclerView;

  @NonNull
  public final Toolbar modelTreeToolbar;

  /**
   * Protected so that the implementing setter can store the value; getLoading returns whatever was
   * last stored and returns null before any set.
   */
  @Bindable
  protected Boolean mLoading;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * unchanged to ViewDataBinding.
   */
  public FragmentBimModelTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bimModelTreeParentRecyclerView, RecyclerView bimModelTreeRecyclerView,
      Toolbar modelTreeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bimModelTreeParentRecyclerView = bimModelTreeParentRecyclerView;
    this.bimModelTreeRecyclerView = bimModelTreeRecyclerView;
    this.modelTreeToolbar = modelTreeToolbar;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentBimModelTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate with DataBindingUtil.getDefaultComponent(), so all
    // paths end in the same inflate or bind call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bim_model_tree, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBimModelTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_bim_model_tree and returns the binding created
    // for that layout, typed through the explicit type argument.
    return ViewDataBinding.<FragmentBimModelTreeBinding>inflateInternal(inflater, R.layout.fragment_bim_model_tree, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimModelTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bim_model_tree, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBimModelTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached, and the
    // caller must attach it.
    return ViewDataBinding.<FragmentBimModelTreeBinding>inflateInternal(inflater, R.layout.fragment_bim_model_tree, null, false, component);
  }

  public static FragmentBimModelTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBimModelTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that already exists. The cast holds only if the view was
    // inflated from fragment_bim_model_tree.
    return (FragmentBimModelTreeBinding)bind(component, view, R.layout.fragment_bim_model_tree);
  }
}
