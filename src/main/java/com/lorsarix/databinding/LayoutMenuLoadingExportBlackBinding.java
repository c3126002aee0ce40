/*
 * Declares the typed binding for layout_menu_loading_export_black. It holds the export image and
 * progress bar as public final fields and a nullable loading value that a subclass maps to their
 * visibilities. Callers obtain an instance through the static inflate or bind methods. The short
 * forms use DataBindingUtil's default component, and the deprecated forms forward a given
 * component with R.layout.layout_menu_loading_export_black to inflateInternal or bind.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.R;

public abstract class LayoutMenuLoadingExportBlackBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom exportImageView;

  @NonNull
  public final ProgressBar exportProgress;

  @Bindable
  protected Boolean mLoading;

  public LayoutMenuLoadingExportBlackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCustom exportImageView, ProgressBar exportProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exportImageView = exportImageView;
    this.exportProgress = exportProgress;
  }

  /**
   * An implementation must record the value and schedule a rebind; the views change only when that
   * pass runs.
   */
  public abstract void setLoading(@Nullable Boolean Loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static LayoutMenuLoadingExportBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is added here; root and attachToRoot go straight to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuLoadingExportBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only provides layout params and the view
    // is returned unattached.
    return ViewDataBinding.<LayoutMenuLoadingExportBlackBinding>inflateInternal(inflater, R.layout.layout_menu_loading_export_black, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuLoadingExportBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuLoadingExportBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached view whose layout params are not set from a
    // parent.
    return ViewDataBinding.<LayoutMenuLoadingExportBlackBinding>inflateInternal(inflater, R.layout.layout_menu_loading_export_black, null, false, component);
  }

  public static LayoutMenuLoadingExportBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuLoadingExportBlackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, otherwise the cast to this type fails with
    // ClassCastException.
    return (LayoutMenuLoadingExportBlackBinding)bind(component, view, R.layout.layout_menu_loading_export_black);
  }
}
