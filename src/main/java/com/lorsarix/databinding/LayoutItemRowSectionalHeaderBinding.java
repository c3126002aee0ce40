/*
 * Holds the two frame views of the sectional header row and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. It declares no bindable
 * variables, so callers reach the frames only through the public fields. Every factory funnels
 * into ViewDataBinding with the same layout resource, and the shorter overloads simply supply
 * DataBindingUtil's default component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.R;

public abstract class LayoutItemRowSectionalHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout sectionalHeaderBody;

  @NonNull
  public final FrameLayout sectionalHeaderLayout;

  /**
   * Both frames arrive already located; this constructor only stores them and passes the field
   * count on to ViewDataBinding.
   */
  public LayoutItemRowSectionalHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout sectionalHeaderBody, FrameLayout sectionalHeaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionalHeaderBody = sectionalHeaderBody;
    this.sectionalHeaderLayout = sectionalHeaderLayout;
  }

  @NonNull
  public static LayoutItemRowSectionalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRowSectionalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemRowSectionalHeaderBinding>inflateInternal(inflater, R.layout.layout_item_row_sectional_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemRowSectionalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRowSectionalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<LayoutItemRowSectionalHeaderBinding>inflateInternal(inflater, R.layout.layout_item_row_sectional_header, null, false, component);
  }

  public static LayoutItemRowSectionalHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRowSectionalHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated elsewhere; the cast assumes the view came
    // from the sectional header layout.
    return (LayoutItemRowSectionalHeaderBinding)bind(component, view, R.layout.layout_item_row_sectional_header);
  }
}
