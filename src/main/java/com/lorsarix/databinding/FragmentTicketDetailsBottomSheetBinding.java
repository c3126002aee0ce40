/*
 * Gives typed access to the views of the ticket-details bottom sheet layout and holds four
 * bindable values: loading, comment, action and ticket. The constructor fixes the eight view
 * references once. The setters are abstract, so a subclass decides how an assignment reaches the
 * views, and each getter returns the stored field. Instances come from the static inflate and bind
 * methods, which all use R.layout.fragment_ticket_details_bottom_sheet.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.dto.relation.TicketDetails;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.EditTextCustom;
import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.R;

public abstract class FragmentTicketDetailsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom addMediaImageView;

  @NonNull
  public final ConstraintCustom bottomLayout;

  @NonNull
  public final CoordinatorLayout bottomSheetContainer;

  @NonNull
  public final EditTextCustom commentEditText;

  @NonNull
  public final ImageViewCustom extraActionButton;

  @NonNull
  public final RecyclerView extraActionRecycler;

  @NonNull
  public final ImageViewCustom sendCommentButton;

  @NonNull
  public final View separator;

  /**
   * Boxed, so it is null until a value is assigned, and getLoading returns that null as it is,
   * with no default.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mComment;

  @Bindable
  protected Boolean mAction;

  /**
   * Null until setTicket is called, and getTicket then returns null.
   */
  @Bindable
  protected TicketDetails mTicket;

  /**
   * Each view argument goes unchanged into its final field, in parameter order, and
   * _localFieldCount is passed straight to the superclass.
   */
  public FragmentTicketDetailsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCustom addMediaImageView, ConstraintCustom bottomLayout,
      CoordinatorLayout bottomSheetContainer, EditTextCustom commentEditText,
      ImageViewCustom extraActionButton, RecyclerView extraActionRecycler,
      ImageViewCustom sendCommentButton, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMediaImageView = addMediaImageView;
    this.bottomLayout = bottomLayout;
    this.bottomSheetContainer = bottomSheetContainer;
    this.commentEditText = commentEditText;
    this.extraActionButton = extraActionButton;
    this.extraActionRecycler = extraActionRecycler;
    this.sendCommentButton = sendCommentButton;
    this.separator = separator;
  }

  /**
   * A subclass must store the value in mLoading for getLoading to see it. The same pairing holds
   * for comment, action and ticket below.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setComment(@Nullable Boolean comment);

  @Nullable
  public Boolean getComment() {
    return mComment;
  }

  public abstract void setAction(@Nullable Boolean action);

  @Nullable
  public Boolean getAction() {
    return mAction;
  }

  public abstract void setTicket(@Nullable TicketDetails ticket);

  @Nullable
  public TicketDetails getTicket() {
    return mTicket;
  }

  @NonNull
  public static FragmentTicketDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. With attachToRoot false, the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTicketDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding, typed as this class by the
    // generic call.
    return ViewDataBinding.<FragmentTicketDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_ticket_details_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTicketDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<FragmentTicketDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_ticket_details_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentTicketDetailsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTicketDetailsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a root view of this same layout and narrows the superclass
    // result to this type.
    return (FragmentTicketDetailsBottomSheetBinding)bind(component, view, R.layout.fragment_ticket_details_bottom_sheet);
  }
}
