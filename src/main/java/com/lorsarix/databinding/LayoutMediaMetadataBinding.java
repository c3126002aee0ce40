/*
 * Declares the views of the media metadata layout as public final fields, plus two bindable
 * inputs: a SimpleDateFormat and a MediaAsset. Their setters are abstract, so a concrete binding
 * decides how changes reach the views. The getters only return the last stored value. Static
 * inflate and bind overloads create instances. The overloads without a component argument supply
 * DataBindingUtil's default component, and the deprecated ones pass the inflater, layout and
 * component straight to ViewDataBinding.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.dto.baseClasses.MediaAsset;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

import java.text.SimpleDateFormat;

public abstract class LayoutMediaMetadataBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout layoutMediaMetadataConstraint;

  @NonNull
  public final TextViewCustom metadataCaptionTextview;

  @NonNull
  public final TextViewCustom metadataCaptionTextviewInfo;

  @NonNull
  public final TextViewCustom metadataCreatedByTextView;

  @NonNull
  public final TextViewCustom metadataCreatedByTextViewInfo;

  @NonNull
  public final TextViewCustom metadataCreatedOnTextview;

  @NonNull
  public final TextViewCustom metadataCreatedOnTextviewInfo;

  @NonNull
  public final TextViewCustom metadataTitleGpsTextView;

  @NonNull
  public final TextViewCustom metadataTitleGpsTextViewInfo;

  /**
   * Returned by getFormat. LayoutMediaMetadataBindingImpl stores it in setFormat and passes it to
   * asset.createdOn to render the creation date.
   */
  @Bindable
  protected SimpleDateFormat mFormat;

  /**
   * The source of the caption, author, location and creation-date text shown in the views above.
   */
  @Bindable
  protected MediaAsset mAsset;

  public LayoutMediaMetadataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline2, ConstraintLayout layoutMediaMetadataConstraint,
      TextViewCustom metadataCaptionTextview, TextViewCustom metadataCaptionTextviewInfo,
      TextViewCustom metadataCreatedByTextView, TextViewCustom metadataCreatedByTextViewInfo,
      TextViewCustom metadataCreatedOnTextview, TextViewCustom metadataCreatedOnTextviewInfo,
      TextViewCustom metadataTitleGpsTextView, TextViewCustom metadataTitleGpsTextViewInfo) {
    // _localFieldCount is the number of observable fields the binding watches;
    // LayoutMediaMetadataBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.layoutMediaMetadataConstraint = layoutMediaMetadataConstraint;
    this.metadataCaptionTextview = metadataCaptionTextview;
    this.metadataCaptionTextviewInfo = metadataCaptionTextviewInfo;
    this.metadataCreatedByTextView = metadataCreatedByTextView;
    this.metadataCreatedByTextViewInfo = metadataCreatedByTextViewInfo;
    this.metadataCreatedOnTextview = metadataCreatedOnTextview;
    this.metadataCreatedOnTextviewInfo = metadataCreatedOnTextviewInfo;
    this.metadataTitleGpsTextView = metadataTitleGpsTextView;
    this.metadataTitleGpsTextViewInfo = metadataTitleGpsTextViewInfo;
  }

  /**
   * An implementation must store the format and schedule a rebind for the created-on text to
   * change, as LayoutMediaMetadataBindingImpl does with bit 0x1.
   */
  public abstract void setFormat(@Nullable SimpleDateFormat format);

  @Nullable
  public SimpleDateFormat getFormat() {
    return mFormat;
  }

  /**
   * An implementation stores the asset and schedules a rebind; in LayoutMediaMetadataBindingImpl
   * this refreshes every view.
   */
  public abstract void setAsset(@Nullable MediaAsset asset);

  @Nullable
  public MediaAsset getAsset() {
    return mAsset;
  }

  @NonNull
  public static LayoutMediaMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMediaMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_media_metadata and returns the binding typed as this class.
    return ViewDataBinding.<LayoutMediaMetadataBinding>inflateInternal(inflater, R.layout.layout_media_metadata, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMediaMetadataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is created detached and without a parent's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMediaMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMediaMetadataBinding>inflateInternal(inflater, R.layout.layout_media_metadata, null, false, component);
  }

  public static LayoutMediaMetadataBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMediaMetadataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_media_metadata.
    return (LayoutMediaMetadataBinding)bind(component, view, R.layout.layout_media_metadata);
  }
}
