/*
 * Declares the typed binding for the ticket gallery item: three image views captured at
 * construction and three bindable variables, selection, square shape and a media asset. Subclasses
 * implement the setters, while the getters only return the last stored value. The static inflate
 * and bind methods all resolve to layout_item_ticket_gallery, using either the default binding
 * component or a given one, and return whatever binding the library creates for that layout.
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

import com.core.dto.baseClasses.MediaAsset;
import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemTicketGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom assetImageView;

  @NonNull
  public final ImageViewCustom checkImageView;

  @NonNull
  public final ImageViewCustom ticketGalleryPlayIconImageView;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected Boolean mIsSquare;

  @Bindable
  protected MediaAsset mMedia;

  /**
   * Called by the subclass with the views already located; _localFieldCount is how many observable
   * fields it tracks, which is zero in the shown implementation.
   */
  public LayoutItemTicketGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewCustom assetImageView, ImageViewCustom checkImageView,
      ImageViewCustom ticketGalleryPlayIconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetImageView = assetImageView;
    this.checkImageView = checkImageView;
    this.ticketGalleryPlayIconImageView = ticketGalleryPlayIconImageView;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSquare() {
    return mIsSquare;
  }

  public abstract void setIsSquare(@Nullable Boolean isSquare);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setMedia(@Nullable MediaAsset media);

  @Nullable
  public MediaAsset getMedia() {
    return mMedia;
  }

  @NonNull
  public static LayoutItemTicketGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, so adapters registered through
    // DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTicketGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and picks the implementation class that matches this layout
    // id; attachToRoot adds the view to root.
    return ViewDataBinding.<LayoutItemTicketGalleryBinding>inflateInternal(inflater, R.layout.layout_item_ticket_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTicketGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTicketGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the form above, but always detached: a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutItemTicketGalleryBinding>inflateInternal(inflater, R.layout.layout_item_ticket_gallery, null, false, component);
  }

  @NonNull
  public static LayoutItemTicketGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTicketGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the view must come from layout_item_ticket_gallery for the
    // cast to hold.
    return (LayoutItemTicketGalleryBinding)bind(component, view, R.layout.layout_item_ticket_gallery);
  }
}
