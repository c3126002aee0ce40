/*
 * Abstract binding for the activity_navigate layout that holds the navigation drawer and the
 * sliding menu as public fields and offers static factories that either inflate the layout or
 * attach to a view that already exists. The overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those overloads
 * hand R.layout.activity_navigate to ViewDataBinding. A subclass supplies the actual views through
 * the protected constructor.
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

import com.lorsarix.R;

/**
 * Binding for the activity_navigate layout: the drawer (phone) or the sliding menu (tablet) around the main nav host.
 */
public abstract class ActivityNavigateBinding extends ViewDataBinding {
  /**
   * Nullable because a subclass may pass null for a view its layout does not contain;
   * ActivityNavigateBindingImpl passes the root DrawerLayout here and null for the sliding menu.
   */
  @Nullable
  public final androidx.drawerlayout.widget.DrawerLayout navigationDrawerLayout;

  @Nullable
  public final com.core.utils.widget.SlidingPaneLayoutCustom navigationMenuSliding;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the
   * implementation passes 0.
   */
  protected ActivityNavigateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.drawerlayout.widget.DrawerLayout navigationDrawerLayout,
      com.core.utils.widget.SlidingPaneLayoutCustom navigationMenuSliding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationDrawerLayout = navigationDrawerLayout;
    this.navigationMenuSliding = navigationMenuSliding;
  }

  @NonNull
  public static ActivityNavigateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, LayoutInflater uses root only to build
    // layout params and does not add the new view to it.
    return ViewDataBinding.<ActivityNavigateBinding>inflateInternal(inflater, R.layout.activity_navigate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNavigateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return ViewDataBinding.<ActivityNavigateBinding>inflateInternal(inflater, R.layout.activity_navigate, null, false, component);
  }

  public static ActivityNavigateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavigateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from activity_navigate; a view from another layout
    // yields a different binding type.
    return (ActivityNavigateBinding)bind(component, view, R.layout.activity_navigate);
  }
}
