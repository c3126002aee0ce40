/*
 * Declares the binding for the fragment_ticket_details layout. Final fields hold the layout's
 * views and two included-layout bindings. Eight bindable values (comment, mode, collapse and theme
 * flags, a title, a ticket and a UI state) sit in protected fields that the getters only read. The
 * setters are abstract, so storing a value and scheduling a rebind are left to a subclass. Static
 * inflate and bind methods build an instance either by inflating the layout or from an already
 * inflated view, using a given component or DataBindingUtil's default one; callers get an instance
 * this way first, then push values through the setters.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.dto.relation.TicketDetails;
import com.core.utils.widget.EmptyPageView;
import com.lorsarix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.allaNor.ui.ticketDetails.dto.TicketDetailsUIState;

@SuppressWarnings("unchecked")
public abstract class FragmentTicketDetailsBinding extends ViewDataBinding {
  /**
   * Each bindable field starts null and is written only through a subclass setter, so every getter
   * below may return null until its value has been set.
   */
  @Bindable
  protected Boolean mSendingComment;

  @Bindable
  protected Boolean mInteractiveMode;

  @Bindable
  protected Boolean mHasComment;

  @Bindable
  protected Boolean mIsCollapsed;

  @Bindable
  protected Boolean mLightTheme;

  @Bindable
  protected String mTitle;

  @Bindable
  protected TicketDetails mTicket;

  @Bindable
  protected TicketDetailsUIState mUiState;

  /**
   * Assigned once in the constructor. detailsBottomSheet and ticketDetailsEditToolbar are bindings
   * for included layouts rather than views, and they bind their own variables.
   */
  public final View bottomSheetBackground;

  public final FragmentTicketDetailsBottomSheetBinding detailsBottomSheet;

  public final FloatingActionButton fabImage;

  public final RecyclerView rvTicketDetails;

  public final AppBarLayout ticketDetailsAppBar;

  public final CollapsingToolbarLayout ticketDetailsCollapseToolbar;

  public final FragmentTicketDetailsEditToolbarBinding ticketDetailsEditToolbar;

  public final EmptyPageView ticketDetailsEmptyStateView;

  public final Toolbar ticketDetailsToolbar;

  /**
   * The base constructor runs first, and _localFieldCount tells it how many observable local
   * fields the subclass tracks. Each view reference is then stored as given.
   */
  public FragmentTicketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSheetBackground,
      FragmentTicketDetailsBottomSheetBinding detailsBottomSheet,
      FloatingActionButton fabImage, RecyclerView rvTicketDetails, AppBarLayout ticketDetailsAppBar,
      CollapsingToolbarLayout ticketDetailsCollapseToolbar,
      FragmentTicketDetailsEditToolbarBinding ticketDetailsEditToolbar,
      EmptyPageView ticketDetailsEmptyStateView, Toolbar ticketDetailsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetBackground = bottomSheetBackground;
    this.detailsBottomSheet = detailsBottomSheet;
    this.fabImage = fabImage;
    this.rvTicketDetails = rvTicketDetails;
    this.ticketDetailsAppBar = ticketDetailsAppBar;
    this.ticketDetailsCollapseToolbar = ticketDetailsCollapseToolbar;
    this.ticketDetailsEditToolbar = ticketDetailsEditToolbar;
    this.ticketDetailsEmptyStateView = ticketDetailsEmptyStateView;
    this.ticketDetailsToolbar = ticketDetailsToolbar;
  }

  /**
   * Abstract so the subclass can store the value and mark it for rebinding; the matching getter
   * returns the stored field unchanged.
   */
  public abstract void setSendingComment(@Nullable Boolean sendingComment);

  @Nullable
  public Boolean getSendingComment() {
    return mSendingComment;
  }

  public abstract void setInteractiveMode(@Nullable Boolean interactiveMode);

  @Nullable
  public Boolean getInteractiveMode() {
    return mInteractiveMode;
  }

  public abstract void setHasComment(@Nullable Boolean hasComment);

  @Nullable
  public Boolean getHasComment() {
    return mHasComment;
  }

  public abstract void setIsCollapsed(@Nullable Boolean isCollapsed);

  @Nullable
  public Boolean getIsCollapsed() {
    return mIsCollapsed;
  }

  public abstract void setLightTheme(@Nullable Boolean lightTheme);

  @Nullable
  public Boolean getLightTheme() {
    return mLightTheme;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTicket(@Nullable TicketDetails ticket);

  @Nullable
  public TicketDetails getTicket() {
    return mTicket;
  }

  public abstract void setUiState(@Nullable TicketDetailsUIState uiState);

  @Nullable
  public TicketDetailsUIState getUiState() {
    return mUiState;
  }

  /**
   * Inflates with the default component. root may be null, and attachToRoot decides whether the
   * inflated view is added to it.
   */
  @NonNull
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless variant, which names
   * fragment_ticket_details as the layout to inflate.
   */
  @NonNull
  @Deprecated
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketDetailsBinding>inflateInternal(inflater, R.layout.fragment_ticket_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketDetailsBinding>inflateInternal(inflater, R.layout.fragment_ticket_details, null, false, component);
  }

  /**
   * For a view already inflated from fragment_ticket_details; the cast in the overload below
   * assumes the view belongs to that layout.
   */
  public static FragmentTicketDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTicketDetailsBinding)bind(component, view, R.layout.fragment_ticket_details);
  }
}
