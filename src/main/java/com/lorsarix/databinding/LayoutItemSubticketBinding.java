/*
 * Declares the binding for a subticket row. It holds nine non-null view fields, one of them the
 * binding of a nested ticket content layout, plus five bindable variables with getters and static
 * factories that inflate or bind the row. The three Boolean flags, the MediaAsset and the
 * TicketRelations are stored by abstract setters that a subclass implements. The subclass
 * therefore decides how and when the views react to them, and the getters only return the last
 * stored value.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.dto.baseClasses.MediaAsset;
import com.core.dto.relation.TicketRelations;
import com.core.utils.widget.CheckBoxCustom;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemSubticketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom checkboxConstraint;

  @NonNull
  public final ConstraintCustom container;

  @NonNull
  public final CheckBoxCustom exportCheckBox;

  @NonNull
  public final ImageViewCustom subTicketGalleryPlayIconImageView;

  @NonNull
  public final CardView subTicketImageCardView;

  @NonNull
  public final RelativeLayout subTicketImageRelative;

  @NonNull
  public final ImageViewCustom subTicketImageView;

  /**
   * Holds the binding of the nested ticket content layout rather than a plain view, so that
   * layout's own views and variables are reached through this field.
   */
  @NonNull
  public final LayoutItemTicketContentBinding subTicketInfoLayout;

  @NonNull
  public final RecyclerView subticketRecyclerGallery;

  /**
   * These boxed flags stay null until their setters are called, so readers must allow for null as
   * well as true and false.
   */
  @Bindable
  protected Boolean mShowImages;

  @Bindable
  protected Boolean mShowCheckBox;

  @Bindable
  protected Boolean mShowCreator;

  /**
   * Last media passed to setMedia; null until one is set.
   */
  @Bindable
  protected MediaAsset mMedia;

  /**
   * Last ticket passed to setTicket; null until one is set.
   */
  @Bindable
  protected TicketRelations mTicket;

  public LayoutItemSubticketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom checkboxConstraint, ConstraintCustom container,
      CheckBoxCustom exportCheckBox, ImageViewCustom subTicketGalleryPlayIconImageView,
      CardView subTicketImageCardView, RelativeLayout subTicketImageRelative,
      ImageViewCustom subTicketImageView, LayoutItemTicketContentBinding subTicketInfoLayout,
      RecyclerView subticketRecyclerGallery) {
    // The views arrive already located by the subclass and are stored unchanged; _localFieldCount
    // goes to the superclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxConstraint = checkboxConstraint;
    this.container = container;
    this.exportCheckBox = exportCheckBox;
    this.subTicketGalleryPlayIconImageView = subTicketGalleryPlayIconImageView;
    this.subTicketImageCardView = subTicketImageCardView;
    this.subTicketImageRelative = subTicketImageRelative;
    this.subTicketImageView = subTicketImageView;
    this.subTicketInfoLayout = subTicketInfoLayout;
    this.subticketRecyclerGallery = subticketRecyclerGallery;
  }

  public abstract void setShowImages(@Nullable Boolean showImages);

  @Nullable
  public Boolean getShowImages() {
    return mShowImages;
  }

  public abstract void setShowCheckBox(@Nullable Boolean showCheckBox);

  @Nullable
  public Boolean getShowCheckBox() {
    return mShowCheckBox;
  }

  public abstract void setShowCreator(@Nullable Boolean showCreator);

  @Nullable
  public Boolean getShowCreator() {
    return mShowCreator;
  }

  public abstract void setMedia(@Nullable MediaAsset media);

  @Nullable
  public MediaAsset getMedia() {
    return mMedia;
  }

  public abstract void setTicket(@Nullable TicketRelations ticket);

  @Nullable
  public TicketRelations getTicket() {
    return mTicket;
  }

  @NonNull
  public static LayoutItemSubticketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default binding component from DataBindingUtil, which may be null, and delegates
    // to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemSubticketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the subticket layout into root and returns its binding;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<LayoutItemSubticketBinding>inflateInternal(inflater, R.layout.layout_item_subticket, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSubticketBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemSubticketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSubticketBinding>inflateInternal(inflater, R.layout.layout_item_subticket, null, false, component);
  }

  @NonNull
  public static LayoutItemSubticketBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemSubticketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the subticket layout.
    return (LayoutItemSubticketBinding)bind(component, view, R.layout.layout_item_subticket);
  }
}
