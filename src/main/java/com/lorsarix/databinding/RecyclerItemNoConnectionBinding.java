/*
 * Holds the image, the title text and the root ConstraintCustom of the no-connection list row,
 * with static factories that inflate recycler_item_no_connection or attach to a view already built
 * from it. Each factory delegates to ViewDataBinding.inflateInternal or bind, and uses
 * DataBindingUtil's default component when none is given. No bindable variable is declared, so any
 * content beyond the layout's own comes from callers through the public fields.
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
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class RecyclerItemNoConnectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom recyclerItemConnectionImageView;

  @NonNull
  public final TextViewCustom recyclerItemConnectionTitleTextView;

  @NonNull
  public final ConstraintCustom rootView;

  /**
   * rootView receives the layout root, which is the same view the base reports through getRoot;
   * the other two fields are children found by id.
   */
  public RecyclerItemNoConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCustom recyclerItemConnectionImageView,
      TextViewCustom recyclerItemConnectionTitleTextView, ConstraintCustom rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerItemConnectionImageView = recyclerItemConnectionImageView;
    this.recyclerItemConnectionTitleTextView = recyclerItemConnectionTitleTextView;
    this.rootView = rootView;
  }

  /**
   * Passing attachToRoot false lets root set the layout parameters while the adapter stays in
   * charge of adding the row.
   */
  @NonNull
  public static RecyclerItemNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemNoConnectionBinding>inflateInternal(inflater, R.layout.recycler_item_no_connection, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's XML layout parameters are ignored.
   */
  @NonNull
  public static RecyclerItemNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemNoConnectionBinding>inflateInternal(inflater, R.layout.recycler_item_no_connection, null, false, component);
  }

  @NonNull
  public static RecyclerItemNoConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemNoConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding that the base bind returns.
    return (RecyclerItemNoConnectionBinding)bind(component, view, R.layout.recycler_item_no_connection);
  }
}
