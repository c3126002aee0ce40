/*
 * Declares typed references to the selection-list dialog's views: an app bar with a collapsing
 * toolbar, two lists, an empty-state text and an apply button. It also holds four bindable values:
 * title, loading, emptyList and multiSelection. The setters are abstract and left to a concrete
 * subclass, which decides how each value reaches the views; the getters return the stored fields,
 * which may be null. Static inflate overloads resolve to inflateInternal with
 * R.layout.fragment_dialog_selection_list, using DataBindingUtil's default component when none is
 * given, and bind wraps a view already inflated from that layout.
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
import com.lorsarix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FragmentDialogSelectionListBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and then stays fixed for the life of the
   * binding.
   */
  @NonNull
  public final ExtendedFloatingActionButton btnApplySelection;

  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final TextViewCustom emptyTextView;

  @NonNull
  public final TextViewCustom layoutListTitleTextView;

  @NonNull
  public final RecyclerView recyclerLayer;

  @NonNull
  public final AppBarLayout selectionListAppBar;

  @NonNull
  public final CollapsingToolbarLayout selectionListCollapseToolbar;

  @NonNull
  public final RecyclerView suggestionRecyclerViewSelection;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The four bindable fields are protected, so only the subclass setters write them. Each getter
   * returns the last value set, or null before any set.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mEmptyList;

  @Bindable
  protected Boolean mMultiSelection;

  /**
   * Parameters come in alphabetical order of field name. Two are RecyclerView and two are
   * TextViewCustom, so a subclass that swaps them would still compile but bind the wrong views.
   */
  public FragmentDialogSelectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton btnApplySelection,
      ConstraintCustom constraint, TextViewCustom emptyTextView,
      TextViewCustom layoutListTitleTextView, RecyclerView recyclerLayer,
      AppBarLayout selectionListAppBar,
      CollapsingToolbarLayout selectionListCollapseToolbar,
      RecyclerView suggestionRecyclerViewSelection, Toolbar toolbar) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable fields this
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplySelection = btnApplySelection;
    this.constraint = constraint;
    this.emptyTextView = emptyTextView;
    this.layoutListTitleTextView = layoutListTitleTextView;
    this.recyclerLayer = recyclerLayer;
    this.selectionListAppBar = selectionListAppBar;
    this.selectionListCollapseToolbar = selectionListCollapseToolbar;
    this.suggestionRecyclerViewSelection = suggestionRecyclerViewSelection;
    this.toolbar = toolbar;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setEmptyList(@Nullable Boolean emptyList);

  @Nullable
  public Boolean getEmptyList() {
    return mEmptyList;
  }

  public abstract void setMultiSelection(@Nullable Boolean multiSelection);

  @Nullable
  public Boolean getMultiSelection() {
    return mMultiSelection;
  }

  @NonNull
  public static FragmentDialogSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater: with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogSelectionListBinding>inflateInternal(inflater, R.layout.fragment_dialog_selection_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogSelectionListBinding>inflateInternal(inflater, R.layout.fragment_dialog_selection_list, null, false, component);
  }

  public static FragmentDialogSelectionListBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_dialog_selection_list inflation for the cast in the
    // overload below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSelectionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so ViewDataBinding can select the binding class for that layout
    // before the result is cast here.
    return (FragmentDialogSelectionListBinding)bind(component, view, R.layout.fragment_dialog_selection_list);
  }
}
