/*
 * Declares the typed view handles and the six bindable inputs of the ticket item layout, and
 * leaves the setters abstract so that a subclass decides how a new value reaches the views.
 * Callers get an instance from an inflate or bind factory. They then set the show flags, the media
 * and the ticket through the setters, and can read them back through getters that return the
 * stored fields unchanged. The nested ticketInfoLayout is itself a binding, so its own inputs are
 * set through it and not here. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that does the work.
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

public abstract class LayoutItemTicketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom checkboxConstraint;

  @NonNull
  public final CheckBoxCustom exportCheckBox;

  @NonNull
  public final RelativeLayout subTicketImageRelative;

  @NonNull
  public final ImageViewCustom ticketGalleryPlayIconImageView;

  @NonNull
  public final CardView ticketImageCardView;

  @NonNull
  public final ImageViewCustom ticketImageView;

  /**
   * This is the binding of the included content layout, not a plain view, so its views and
   * variables are reached through it.
   */
  @NonNull
  public final LayoutItemTicketContentBinding ticketInfoLayout;

  @NonNull
  public final RecyclerView ticketRecyclerGallery;

  /**
   * Boxed, so the value stays null until a setter runs; LayoutItemTicketBindingImpl reads null as
   * false through safeUnbox.
   */
  @Bindable
  protected Boolean mShowImages;

  @Bindable
  protected Boolean mShowCheckBox;

  @Bindable
  protected Boolean mShowCreator;

  @Bindable
  protected Boolean mShowOverflow;

  @Bindable
  protected MediaAsset mMedia;

  @Bindable
  protected TicketRelations mTicket;

  /**
   * Stores views that the subclass has already located. _localFieldCount is the number of observed
   * local fields; LayoutItemTicketBindingImpl passes 1 for its included content binding.
   */
  public LayoutItemTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom checkboxConstraint, CheckBoxCustom exportCheckBox,
      RelativeLayout subTicketImageRelative, ImageViewCustom ticketGalleryPlayIconImageView,
      CardView ticketImageCardView, ImageViewCustom ticketImageView,
      LayoutItemTicketContentBinding ticketInfoLayout, RecyclerView ticketRecyclerGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxConstraint = checkboxConstraint;
    this.exportCheckBox = exportCheckBox;
    this.subTicketImageRelative = subTicketImageRelative;
    this.ticketGalleryPlayIconImageView = ticketGalleryPlayIconImageView;
    this.ticketImageCardView = ticketImageCardView;
    this.ticketImageView = ticketImageView;
    this.ticketInfoLayout = ticketInfoLayout;
    this.ticketRecyclerGallery = ticketRecyclerGallery;
  }

  /**
   * The setters are abstract. The subclass stores the value, marks it dirty and schedules a
   * rebind, so the views change on the next binding pass rather than at once.
   */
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

  public abstract void setShowOverflow(@Nullable Boolean showOverflow);

  @Nullable
  public Boolean getShowOverflow() {
    return mShowOverflow;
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
  public static LayoutItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_item_ticket and returns the binding that ViewDataBinding builds for
    // that layout. With attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<LayoutItemTicketBinding>inflateInternal(inflater, R.layout.layout_item_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the view is inflated detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<LayoutItemTicketBinding>inflateInternal(inflater, R.layout.layout_item_ticket, null, false, component);
  }

  public static LayoutItemTicketBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutItemTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout. The cast holds because the
    // layout id passed here is layout_item_ticket.
    return (LayoutItemTicketBinding)bind(component, view, R.layout.layout_item_ticket);
  }
}
