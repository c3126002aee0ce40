/*
 * Abstract data-binding class for the fragment_filter_saved_list layout: it holds the progress
 * bar, the recycler view and two included empty-state bindings, plus three nullable Boolean
 * variables that drive their visibility. Getters return the stored fields, while setters are
 * abstract so the concrete subclass can mark its dirty bits and schedule a rebind. The static
 * inflate and bind factories all end in ViewDataBinding, passing the default binding component
 * when none is given.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsarix.R;

public abstract class FragmentFilterSavedListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyStatusSmallBinding filterSavedEmptyLayout;

  @NonNull
  public final LayoutEmptyStatusSmallBinding filterSavedEmptySearchLayout;

  @NonNull
  public final ProgressBar filterSavedProgressBar;

  @NonNull
  public final RecyclerView filterSavedRecyclerView;

  /**
   * Read by the subclass in executeBindings; a null value is unboxed as false there, so the
   * progress bar stays hidden and the list shows.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mEmptySearch;

  @Bindable
  protected Boolean mEmptyList;

  /**
   * _localFieldCount is the number of observed child fields the subclass tracks; the four views
   * are final and set once here, before any binding pass runs.
   */
  public FragmentFilterSavedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyStatusSmallBinding filterSavedEmptyLayout,
      LayoutEmptyStatusSmallBinding filterSavedEmptySearchLayout,
      ProgressBar filterSavedProgressBar, RecyclerView filterSavedRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterSavedEmptyLayout = filterSavedEmptyLayout;
    this.filterSavedEmptySearchLayout = filterSavedEmptySearchLayout;
    this.filterSavedProgressBar = filterSavedProgressBar;
    this.filterSavedRecyclerView = filterSavedRecyclerView;
  }

  public abstract void setLoading(@Nullable Boolean Loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setEmptySearch(@Nullable Boolean EmptySearch);

  @Nullable
  public Boolean getEmptySearch() {
    return mEmptySearch;
  }

  public abstract void setEmptyList(@Nullable Boolean EmptyList);

  @Nullable
  public Boolean getEmptyList() {
    return mEmptyList;
  }

  @NonNull
  public static FragmentFilterSavedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterSavedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false, root only supplies
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<FragmentFilterSavedListBinding>inflateInternal(inflater, R.layout.fragment_filter_saved_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterSavedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterSavedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentFilterSavedListBinding>inflateInternal(inflater, R.layout.fragment_filter_saved_list, null, false, component);
  }

  @NonNull
  public static FragmentFilterSavedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterSavedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from
    // fragment_filter_saved_list.
    return (FragmentFilterSavedListBinding)bind(component, view, R.layout.fragment_filter_saved_list);
  }
}
