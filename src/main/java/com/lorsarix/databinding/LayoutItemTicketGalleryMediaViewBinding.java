/*
 * Declares the typed binding for the media-view variant of the gallery item: two image views, the
 * asset image and the play icon, plus two bindable variables, square shape and a ViewMediaAssets
 * record. Subclasses supply the setters, while the getters return the stored fields. The static
 * inflate and bind methods target layout_item_ticket_gallery_media_view, using the default binding
 * component unless one is passed, and leave it to the library to create the implementation.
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

import com.core.dto.dbViews.ViewMediaAssets;
import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemTicketGalleryMediaViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom assetImageView;

  @NonNull
  public final ImageViewCustom ticketGalleryPlayIconImageView;

  @Bindable
  protected Boolean mIsSquare;

  @Bindable
  protected ViewMediaAssets mMedia;

  /**
   * Receives the views already found by the subclass; _localFieldCount is how many observable
   * fields that subclass tracks.
   */
  public LayoutItemTicketGalleryMediaViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCustom assetImageView,
      ImageViewCustom ticketGalleryPlayIconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetImageView = assetImageView;
    this.ticketGalleryPlayIconImageView = ticketGalleryPlayIconImageView;
  }

  public abstract void setIsSquare(@Nullable Boolean isSquare);

  @Nullable
  public Boolean getIsSquare() {
    return mIsSquare;
  }

  public abstract void setMedia(@Nullable ViewMediaAssets media);

  @Nullable
  public ViewMediaAssets getMedia() {
    return mMedia;
  }

  @NonNull
  public static LayoutItemTicketGalleryMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTicketGalleryMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id and returns the binding registered for it; attachToRoot
    // adds the view to root.
    return ViewDataBinding.<LayoutItemTicketGalleryMediaViewBinding>inflateInternal(inflater, R.layout.layout_item_ticket_gallery_media_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTicketGalleryMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTicketGalleryMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutItemTicketGalleryMediaViewBinding>inflateInternal(inflater, R.layout.layout_item_ticket_gallery_media_view, null, false, component);
  }

  @NonNull
  public static LayoutItemTicketGalleryMediaViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTicketGalleryMediaViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (LayoutItemTicketGalleryMediaViewBinding)bind(component, view, R.layout.layout_item_ticket_gallery_media_view);
  }
}
