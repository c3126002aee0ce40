package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.photoview.PhotoView;
import com.lorsarix.R;

/**
 * Binding for R.layout.image_viewer_dialog; the close button and the zoomable player are fixed
 * when the binding is built and never reassigned.
 */
public abstract class ImageViewerDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom btnClose;

  @NonNull
  public final PhotoView imageViewerPlayer;

  /**
   * Holds the last value passed to setThumbnail; it is applied to the player only when bindings
   * run.
   */
  @Bindable
  protected String mThumbnail;

  public ImageViewerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewCustom btnClose, PhotoView imageViewerPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imageViewerPlayer = imageViewerPlayer;
  }

  /**
   * Subclasses store the value, mark it dirty and request a rebind, so the view updates later, not
   * during this call.
   */
  public abstract void setThumbnail(@Nullable String thumbnail);

  @Nullable
  public String getThumbnail() {
    return mThumbnail;
  }

  @NonNull
  public static ImageViewerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps binding adapters consistent with bindings created
    // elsewhere in the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. The DataBindingComponent instance is actually used at runtime.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageViewerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the root only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ImageViewerDialogBinding>inflateInternal(inflater, R.layout.image_viewer_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ImageViewerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. The DataBindingComponent instance is actually used at runtime.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageViewerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters from the root element of the layout are not resolved
    // against any container.
    return ViewDataBinding.<ImageViewerDialogBinding>inflateInternal(inflater, R.layout.image_viewer_dialog, null, false, component);
  }

  @NonNull
  public static ImageViewerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. The DataBindingComponent instance is actually used at runtime.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageViewerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.image_viewer_dialog; any other layout fails the cast or the
    // binding lookup.
    return (ImageViewerDialogBinding)bind(component, view, R.layout.image_viewer_dialog);
  }
}
