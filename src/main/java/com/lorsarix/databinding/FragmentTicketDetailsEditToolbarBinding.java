/*
 * Gives typed access to the views of the ticket-details edit toolbar layout: twelve references,
 * namely one card, three constraint containers, six text views and two image views, all fixed by
 * the constructor. It also holds two bindable values, lightTheme and ticket. Their setters are
 * abstract, so a subclass decides how they update the views, and the getters return the stored
 * fields. Instances come from the static inflate and bind methods, which all use
 * R.layout.fragment_ticket_details_edit_toolbar.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.dto.relation.TicketDetails;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class FragmentTicketDetailsEditToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CardView collapseToolbarLayout;

  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final TextViewCustom createDateTextView;

  @NonNull
  public final ConstraintCustom createLayout;

  @NonNull
  public final ConstraintCustom idLayout;

  @NonNull
  public final TextViewCustom onTextView;

  @NonNull
  public final ImageViewCustom seenImageView;

  @NonNull
  public final TextViewCustom sequentialTextView;

  @NonNull
  public final TextViewCustom statusTextView;

  @NonNull
  public final TextViewCustom ticketAuthor;

  @NonNull
  public final TextViewCustom ticketTitleTextView;

  @NonNull
  public final ImageViewCustom unSyncedImageView;

  /**
   * Boxed, so it stays null until a value is assigned, and getLightTheme returns that null
   * unchanged.
   */
  @Bindable
  protected Boolean mLightTheme;

  /**
   * Null until setTicket is called, and getTicket then returns null.
   */
  @Bindable
  protected TicketDetails mTicket;

  /**
   * The subclass must pass each view in this parameter order. Swapping two arguments of the same
   * type, such as two TextViewCustom values, would still compile but would store the wrong view in
   * a field.
   */
  public FragmentTicketDetailsEditToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView collapseToolbarLayout, ConstraintCustom constraint,
      TextViewCustom createDateTextView, ConstraintCustom createLayout, ConstraintCustom idLayout,
      TextViewCustom onTextView, ImageViewCustom seenImageView, TextViewCustom sequentialTextView,
      TextViewCustom statusTextView, TextViewCustom ticketAuthor,
      TextViewCustom ticketTitleTextView, ImageViewCustom unSyncedImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseToolbarLayout = collapseToolbarLayout;
    this.constraint = constraint;
    this.createDateTextView = createDateTextView;
    this.createLayout = createLayout;
    this.idLayout = idLayout;
    this.onTextView = onTextView;
    this.seenImageView = seenImageView;
    this.sequentialTextView = sequentialTextView;
    this.statusTextView = statusTextView;
    this.ticketAuthor = ticketAuthor;
    this.ticketTitleTextView = ticketTitleTextView;
    this.unSyncedImageView = unSyncedImageView;
  }

  /**
   * A subclass must store the value in mLightTheme for getLightTheme to return it. setTicket below
   * follows the same rule with mTicket.
   */
  public abstract void setLightTheme(@Nullable Boolean lightTheme);

  @Nullable
  public Boolean getLightTheme() {
    return mLightTheme;
  }

  public abstract void setTicket(@Nullable TicketDetails ticket);

  @Nullable
  public TicketDetails getTicket() {
    return mTicket;
  }

  @NonNull
  public static FragmentTicketDetailsEditToolbarBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentTicketDetailsEditToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed toolbar layout and returns its binding, typed as this class by the
    // generic call.
    return ViewDataBinding.<FragmentTicketDetailsEditToolbarBinding>inflateInternal(inflater, R.layout.fragment_ticket_details_edit_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketDetailsEditToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTicketDetailsEditToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<FragmentTicketDetailsEditToolbarBinding>inflateInternal(inflater, R.layout.fragment_ticket_details_edit_toolbar, null, false, component);
  }

  @NonNull
  public static FragmentTicketDetailsEditToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTicketDetailsEditToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a root view of this same layout and narrows the superclass
    // result to this type.
    return (FragmentTicketDetailsEditToolbarBinding)bind(component, view, R.layout.fragment_ticket_details_edit_toolbar);
  }
}
