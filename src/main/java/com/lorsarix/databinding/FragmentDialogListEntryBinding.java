/*
 * Declares the views and variables of the list-entry dialog: an app bar with a collapsing toolbar
 * and a toolbar, plus a recycler, with a title string and a BaseStatus as bindable inputs. Static
 * factories inflate or bind the fragment_dialog_list_entry layout. The overloads without a
 * component forward the DataBindingUtil default to the ones that take one. A concrete subclass
 * implements setTitle and setStatus and stores the values in the protected fields that the getters
 * read.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentDialogListEntryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout listEntryAppBar;

  @NonNull
  public final CollapsingToolbarLayout listEntryCollapseToolbar;

  @NonNull
  public final RecyclerView listEntryRecycler;

  @NonNull
  public final Toolbar listEntryToolbar;

  /**
   * The subclass passes all four views already located and cast. By Java rule the super call comes
   * first, and the final fields are assigned only here.
   */
  public FragmentDialogListEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout listEntryAppBar,
      CollapsingToolbarLayout listEntryCollapseToolbar, RecyclerView listEntryRecycler,
      Toolbar listEntryToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listEntryAppBar = listEntryAppBar;
    this.listEntryCollapseToolbar = listEntryCollapseToolbar;
    this.listEntryRecycler = listEntryRecycler;
    this.listEntryToolbar = listEntryToolbar;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * In the concrete binding, status is handed to an empty-page view, and null is passed through
   * unchanged.
   */
  public abstract void setStatus(@Nullable BaseStatus status);

  @Nullable
  public BaseStatus getStatus() {
    return mStatus;
  }

  @Nullable
  protected String mTitle;

  /**
   * Backing field for getStatus, which returns null until a status is set.
   */
  @Nullable
  protected BaseStatus mStatus;

  @NonNull
  public static FragmentDialogListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against the list-entry layout id, passing the parent and attachToRoot through
    // unchanged.
    return ViewDataBinding.<FragmentDialogListEntryBinding>inflateInternal(inflater, R.layout.fragment_dialog_list_entry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogListEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<FragmentDialogListEntryBinding>inflateInternal(inflater, R.layout.fragment_dialog_list_entry, null, false, component);
  }

  public static FragmentDialogListEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogListEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_dialog_list_entry.
    return (FragmentDialogListEntryBinding)bind(component, view, R.layout.fragment_dialog_list_entry);
  }
}
