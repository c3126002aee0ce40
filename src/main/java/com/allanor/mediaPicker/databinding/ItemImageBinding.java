/*
 * Holds the single ImageView of the item_image layout and offers static ways to create the
 * binding: inflate a new view, with or without a parent, or bind a view that already exists. Each
 * overload without a component argument delegates to its component-taking twin, passing
 * DataBindingUtil's default component.
 */
package com.allanor.mediaPicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allanor.mediaPicker.R;

public abstract class ItemImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  public ItemImageBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // attachToRoot decides whether the inflated view is added to root. A root given without
    // attaching still supplies layout parameters.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent: the view is inflated detached, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
  }

  public static ItemImageBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageBinding bind(@NonNull final View view, @Nullable final Object component) {
    // Finds or creates the binding for this view using the item_image layout id, then narrows the
    // result to this type.
    return (ItemImageBinding)bind(component, view, R.layout.item_image);
  }
}
