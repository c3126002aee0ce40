/*
 * Declares the binding surface for the ticket layout list dialog: public final references to nine
 * of its views and four bindable values (title, multi-selection flag, suggestion flag and a
 * BaseStatus), whose setters a concrete subclass supplies. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or the base bind with the layout
 * fragment_dialog_ticket_layout_list, and the overloads without a component pass DataBindingUtil's
 * default component. The getters return the value last stored in the protected fields and start no
 * binding work.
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

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FragmentDialogTicketLayoutListBinding extends ViewDataBinding {
  /**
   * Each view reference is assigned once in the constructor from the caller's arguments and, being
   * final, never changes.
   */
  @NonNull
  public final CollapsingToolbarLayout layoutListAutoCollapseToolbar;

  @NonNull
  public final AppBarLayout ticketLayoutListAppBar;

  @NonNull
  public final ConstraintCustom ticketLayoutListConstraint;

  @NonNull
  public final RecyclerView ticketLayoutListRecycler;

  @NonNull
  public final RecyclerView ticketLayoutListRecyclerSuggestion;

  @NonNull
  public final ExtendedFloatingActionButton ticketLayoutListSave;

  @NonNull
  public final TextViewCustom ticketLayoutListSuggestionTitleTextView;

  @NonNull
  public final TextViewCustom ticketLayoutListTitleTextView;

  @NonNull
  public final Toolbar ticketLayoutListToolbar;

  /**
   * The bindable fields are protected so the concrete subclass's setters can write them, and they
   * start as null.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mAllowMultiSelection;

  @Bindable
  protected Boolean mHasSuggestion;

  @Bindable
  protected BaseStatus mStatue;

  /**
   * The caller supplies the views already found in the inflated hierarchy; this constructor only
   * stores them and forwards the binding component, root and local field count to ViewDataBinding.
   */
  public FragmentDialogTicketLayoutListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CollapsingToolbarLayout layoutListAutoCollapseToolbar,
      AppBarLayout ticketLayoutListAppBar, ConstraintCustom ticketLayoutListConstraint,
      RecyclerView ticketLayoutListRecycler, RecyclerView ticketLayoutListRecyclerSuggestion,
      ExtendedFloatingActionButton ticketLayoutListSave,
      TextViewCustom ticketLayoutListSuggestionTitleTextView,
      TextViewCustom ticketLayoutListTitleTextView, Toolbar ticketLayoutListToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutListAutoCollapseToolbar = layoutListAutoCollapseToolbar;
    this.ticketLayoutListAppBar = ticketLayoutListAppBar;
    this.ticketLayoutListConstraint = ticketLayoutListConstraint;
    this.ticketLayoutListRecycler = ticketLayoutListRecycler;
    this.ticketLayoutListRecyclerSuggestion = ticketLayoutListRecyclerSuggestion;
    this.ticketLayoutListSave = ticketLayoutListSave;
    this.ticketLayoutListSuggestionTitleTextView = ticketLayoutListSuggestionTitleTextView;
    this.ticketLayoutListTitleTextView = ticketLayoutListTitleTextView;
    this.ticketLayoutListToolbar = ticketLayoutListToolbar;
  }

  /**
   * Abstract, so the concrete binding decides how a new title is stored and when the views
   * refresh.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Boxed Boolean, so null is a possible value distinct from false; how it is read is left to the
   * subclass.
   */
  public abstract void setAllowMultiSelection(@Nullable Boolean allowMultiSelection);

  @Nullable
  public Boolean getAllowMultiSelection() {
    return mAllowMultiSelection;
  }

  public abstract void setHasSuggestion(@Nullable Boolean hasSuggestion);

  @Nullable
  public Boolean getHasSuggestion() {
    return mHasSuggestion;
  }

  /**
   * Kept under the name statue as declared; it holds a BaseStatus, the same type the ticket form
   * binding passes to its empty page.
   */
  public abstract void setStatue(@Nullable BaseStatus statue);

  @Nullable
  public BaseStatus getStatue() {
    return mStatue;
  }

  @NonNull
  public static FragmentDialogTicketLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachment come from root and attachToRoot; only the binding component is filled
    // in, from DataBindingUtil's global default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global default binding component
   * that will be passed in by default.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogTicketLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id through ViewDataBinding, which returns the binding instance for
    // that layout.
    return ViewDataBinding.<FragmentDialogTicketLayoutListBinding>inflateInternal(inflater, R.layout.fragment_dialog_ticket_layout_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogTicketLayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global default binding component
   * that will be passed in by default.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogTicketLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentDialogTicketLayoutListBinding>inflateInternal(inflater, R.layout.fragment_dialog_ticket_layout_list, null, false, component);
  }

  public static FragmentDialogTicketLayoutListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global default binding component
   * that will be passed in by default.
   */
  @Deprecated
  public static FragmentDialogTicketLayoutListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what the base bind returns for this layout id to this binding type.
    return (FragmentDialogTicketLayoutListBinding)bind(component, view, R.layout.fragment_dialog_ticket_layout_list);
  }
}
