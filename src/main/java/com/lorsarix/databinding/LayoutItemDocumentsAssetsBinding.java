/*
 * Declares the view holder for a document row: a container, two images and two text views, plus
 * one bindable ViewDocuments value. Callers get it through an inflate or bind entry point and then
 * call setData. The concrete subclass turns that value into text, visibility and gravity on these
 * views at the next rebind. getData returns whatever was last set, which may be null.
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

import com.core.dto.dbViews.ViewDocuments;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemDocumentsAssetsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final ImageViewCustom extensionImageView;

  @NonNull
  public final ImageViewCustom iconImageView;

  @NonNull
  public final TextViewCustom subtitleTextView;

  @NonNull
  public final TextViewCustom titleTextView;

  /**
   * Written only by setData in the subclass, and read back by getData and by the rebind.
   */
  @Bindable
  protected ViewDocuments mData;

  public LayoutItemDocumentsAssetsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom constraint, ImageViewCustom extensionImageView,
      ImageViewCustom iconImageView, TextViewCustom subtitleTextView,
      TextViewCustom titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.extensionImageView = extensionImageView;
    this.iconImageView = iconImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Stores the value, marks it dirty and schedules a rebind; a null value hides the subtitle and
   * the progress bar and shows the extension image.
   */
  public abstract void setData(@Nullable ViewDocuments Data);

  @Nullable
  public ViewDocuments getData() {
    return mData;
  }

  @NonNull
  public static LayoutItemDocumentsAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands on the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDocumentsAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root as soon as it is inflated.
    return ViewDataBinding.<LayoutItemDocumentsAssetsBinding>inflateInternal(inflater, R.layout.layout_item_documents_assets, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDocumentsAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDocumentsAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's layout parameters are resolved only once the caller adds it
    // to a container.
    return ViewDataBinding.<LayoutItemDocumentsAssetsBinding>inflateInternal(inflater, R.layout.layout_item_documents_assets, null, false, component);
  }

  public static LayoutItemDocumentsAssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemDocumentsAssetsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from layout_item_documents_assets.
    return (LayoutItemDocumentsAssetsBinding)bind(component, view, R.layout.layout_item_documents_assets);
  }
}
