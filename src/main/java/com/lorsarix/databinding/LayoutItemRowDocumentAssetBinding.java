/*
 * Base binding for the document-asset row layout: it holds typed references to the row's
 * constraint container, its two text views and its icon, plus the bindable document and type
 * values that the subclass turns into view state. The subclass implements the two setters. Callers
 * get an instance in one of two ways: the inflate overloads build the row from
 * layout_item_row_document_asset, and bind wraps a view already inflated from that layout. Both
 * paths hand the layout's resource id to ViewDataBinding.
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

import com.core.dto.enums.DocumentType;
import com.core.dto.tables.DocumentAsset;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemRowDocumentAssetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final TextViewCustom documentCustomNameTextView;

  @NonNull
  public final TextViewCustom documentNameTextView;

  @NonNull
  public final ImageViewCustom iconImageView;

  /**
   * Document shown by the row; on each rebind the subclass reads its downloading flag, file name
   * and title from it. Null is allowed and reads as not downloading, with a null title and file
   * name.
   */
  @Bindable
  protected DocumentAsset mDocument;

  /**
   * Document type for this row, read back through getType.
   */
  @Bindable
  protected DocumentType mType;

  /**
   * The subclass locates these views in the inflated hierarchy and passes them in;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  public LayoutItemRowDocumentAssetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom constraint,
      TextViewCustom documentCustomNameTextView, TextViewCustom documentNameTextView,
      ImageViewCustom iconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.documentCustomNameTextView = documentCustomNameTextView;
    this.documentNameTextView = documentNameTextView;
    this.iconImageView = iconImageView;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and queues a rebind.
   */
  public abstract void setDocument(@Nullable DocumentAsset document);

  @Nullable
  public DocumentAsset getDocument() {
    return mDocument;
  }

  public abstract void setType(@Nullable DocumentType type);

  @Nullable
  public DocumentType getType() {
    return mType;
  }

  /**
   * Uses the default binding component; with attachToRoot true the row is added to root, otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static LayoutItemRowDocumentAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRowDocumentAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemRowDocumentAssetBinding>inflateInternal(inflater, R.layout.layout_item_row_document_asset, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the overload below.
   */
  @NonNull
  public static LayoutItemRowDocumentAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRowDocumentAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemRowDocumentAssetBinding>inflateInternal(inflater, R.layout.layout_item_row_document_asset, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_item_row_document_asset; the cast holds only for a
   * view from that layout.
   */
  public static LayoutItemRowDocumentAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRowDocumentAssetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemRowDocumentAssetBinding)bind(component, view, R.layout.layout_item_row_document_asset);
  }
}
