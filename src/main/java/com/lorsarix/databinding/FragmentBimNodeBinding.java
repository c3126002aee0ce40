/*
 * Abstract binding base for the fragment_bim_node layout. It exposes the app bar, the toolbar, the
 * included loading-status binding and the metadata RecyclerView, and it holds two bindable values,
 * loading and measure, which a subclass sets through abstract setters. Its static inflate and bind
 * overloads go through ViewDataBinding and DataBindingUtil; the short forms pass the default
 * binding component.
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
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentBimNodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout bimNodeAppLayout;

  @NonNull
  public final Toolbar bimNodeToolbar;

  /**
   * The included layout is exposed as its own binding rather than as a View, so its root view is
   * reached through getRoot() on this field.
   */
  @NonNull
  public final LayoutLoadingStatusBinding nodeDetailsLoadingLayout;

  @NonNull
  public final RecyclerView rvMetadata;

  /**
   * Both bindable fields are protected so that the implementing setters can store values; the
   * getters only return them, and they are null until set.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected String mMeasure;

  /**
   * The constructor only stores the views handed in by the implementation; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public FragmentBimNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout bimNodeAppLayout, Toolbar bimNodeToolbar,
      LayoutLoadingStatusBinding nodeDetailsLoadingLayout, RecyclerView rvMetadata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bimNodeAppLayout = bimNodeAppLayout;
    this.bimNodeToolbar = bimNodeToolbar;
    this.nodeDetailsLoadingLayout = nodeDetailsLoadingLayout;
    this.rvMetadata = rvMetadata;
  }

  /**
   * getLoading reads mLoading directly, so an implementation must write that field for the getter
   * to reflect the set value.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  /**
   * Like setLoading, getMeasure reads mMeasure directly, so the implementation must write that
   * field.
   */
  public abstract void setMeasure(@Nullable String measure);

  @Nullable
  public String getMeasure() {
    return mMeasure;
  }

  @NonNull
  public static FragmentBimNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so the call ends in the same inflateInternal path as
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bim_node, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBimNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_bim_node under root and returns the binding
    // created for that layout.
    return ViewDataBinding.<FragmentBimNodeBinding>inflateInternal(inflater, R.layout.fragment_bim_node, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bim_node, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBimNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached, and the
    // caller must attach it.
    return ViewDataBinding.<FragmentBimNodeBinding>inflateInternal(inflater, R.layout.fragment_bim_node, null, false, component);
  }

  public static FragmentBimNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBimNodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view. The cast holds only if the view came
    // from fragment_bim_node.
    return (FragmentBimNodeBinding)bind(component, view, R.layout.fragment_bim_node);
  }
}
