/*
 * Declares the view references and variables for one layer-selection list item inflated from
 * layout_item_layer_selection. Its twelve public view fields are filled once by the constructor,
 * and its eight nullable variables sit in protected fields that concrete subclasses write through
 * the abstract setters. The getters here only return the last stored value, which is null until
 * set. The static inflate and bind methods are the entry points: the non-deprecated ones pass
 * DataBindingUtil's default component to their deprecated twins, which do the work.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.dto.info.LayerInfo;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.allaNor.layerSelection.dto.LayerView;

public abstract class LayoutItemLayerSelectionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageViewCustom layerSelectionArrowCollapsing;

  @NonNull
  public final ImageViewCustom layerSelectionArrowExpanding;

  @NonNull
  public final ImageViewCustom layerSelectionBimImageView;

  @NonNull
  public final ConstraintLayout layerSelectionIcon;

  @NonNull
  public final ImageViewCustom layerSelectionPlanImageView;

  @NonNull
  public final TextViewCustom layerSelectionSubTitle;

  @NonNull
  public final TextViewCustom layerSelectionTicketSizeTextView;

  @NonNull
  public final ConstraintCustom layerSelectionTitleConstraint;

  @NonNull
  public final TextViewCustom layerSelectionTitleTextView;

  @NonNull
  public final ConstraintCustom selectLayerBackground;

  @NonNull
  public final ConstraintCustom selectShowAllTickets;

  @NonNull
  public final View selectShowSelected;

  /**
   * Protected so subclass setters can store values; Boolean rather than boolean, so each flag can
   * be null until set.
   */
  protected Boolean mShowTopShadow;

  protected Boolean mShowBottomShadow;

  protected Boolean mShowBottomDivider;

  protected LayerView mViewType;

  protected LayerInfo mInfo;

  protected Boolean mIsTicketsView;

  protected Boolean mScale;

  protected Boolean mIsTitle;

  /**
   * _localFieldCount goes to the base class as the number of observable slots a subclass may
   * register; the views are stored as given, with no null checks.
   */
  public LayoutItemLayerSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCustom layerSelectionArrowCollapsing,
      ImageViewCustom layerSelectionArrowExpanding, ImageViewCustom layerSelectionBimImageView,
      ConstraintLayout layerSelectionIcon, ImageViewCustom layerSelectionPlanImageView,
      TextViewCustom layerSelectionSubTitle, TextViewCustom layerSelectionTicketSizeTextView,
      ConstraintCustom layerSelectionTitleConstraint, TextViewCustom layerSelectionTitleTextView,
      ConstraintCustom selectLayerBackground, ConstraintCustom selectShowAllTickets,
      View selectShowSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layerSelectionArrowCollapsing = layerSelectionArrowCollapsing;
    this.layerSelectionArrowExpanding = layerSelectionArrowExpanding;
    this.layerSelectionBimImageView = layerSelectionBimImageView;
    this.layerSelectionIcon = layerSelectionIcon;
    this.layerSelectionPlanImageView = layerSelectionPlanImageView;
    this.layerSelectionSubTitle = layerSelectionSubTitle;
    this.layerSelectionTicketSizeTextView = layerSelectionTicketSizeTextView;
    this.layerSelectionTitleConstraint = layerSelectionTitleConstraint;
    this.layerSelectionTitleTextView = layerSelectionTitleTextView;
    this.selectLayerBackground = selectLayerBackground;
    this.selectShowAllTickets = selectShowAllTickets;
    this.selectShowSelected = selectShowSelected;
  }

  /**
   * Declared without a body; this class never writes mShowTopShadow itself, so the getter returns
   * whatever a subclass stored.
   */
  public abstract void setShowTopShadow(@Nullable Boolean showTopShadow);

  public Boolean getShowTopShadow() {
    return mShowTopShadow;
  }

  public abstract void setShowBottomShadow(@Nullable Boolean showBottomShadow);

  public Boolean getShowBottomShadow() {
    return mShowBottomShadow;
  }

  public abstract void setShowBottomDivider(@Nullable Boolean showBottomDivider);

  public Boolean getShowBottomDivider() {
    return mShowBottomDivider;
  }

  public abstract void setViewType(@Nullable LayerView viewType);

  public LayerView getViewType() {
    return mViewType;
  }

  public abstract void setInfo(@Nullable LayerInfo info);

  public LayerInfo getInfo() {
    return mInfo;
  }

  public abstract void setIsTicketsView(@Nullable Boolean isTicketsView);

  public Boolean getIsTicketsView() {
    return mIsTicketsView;
  }

  public abstract void setScale(@Nullable Boolean scale);

  public Boolean getScale() {
    return mScale;
  }

  public abstract void setIsTitle(@Nullable Boolean isTitle);

  public Boolean getIsTitle() {
    return mIsTitle;
  }

  @NonNull
  public static LayoutItemLayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemLayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root and attachToRoot as LayoutInflater would, and returns the
    // binding typed to this class.
    return ViewDataBinding.<LayoutItemLayerSelectionBinding>inflateInternal(inflater, R.layout.layout_item_layer_selection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemLayerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemLayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached nowhere and the caller must
    // add it.
    return ViewDataBinding.<LayoutItemLayerSelectionBinding>inflateInternal(inflater, R.layout.layout_item_layer_selection, null, false, component);
  }

  public static LayoutItemLayerSelectionBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemLayerSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the base bind's result is cast to this type.
    return (LayoutItemLayerSelectionBinding)bind(component, view, R.layout.layout_item_layer_selection);
  }
}
