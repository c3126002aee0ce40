/*
 * Abstract data-binding class for the fragment_filtering layout: it exposes the buttons container,
 * three buttons and the recycler view, plus the isSelected and hasChanged Booleans and a tickets
 * String. Getters return the stored values; setters are abstract so the concrete subclass can
 * record dirty bits and request a rebind. All inflate and bind factories end in ViewDataBinding
 * with the default component unless one is passed.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ConstraintCustom;
import com.lorsarix.R;

public abstract class FragmentFilteringBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom filteringButtonsConstrain;

  @NonNull
  public final AppCompatButton filteringDeactivateButton;

  @NonNull
  public final RecyclerView filteringRecyclerView;

  @NonNull
  public final AppCompatButton filteringSaveFilterButton;

  @NonNull
  public final AppCompatButton filteringShowResultButton;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected Boolean mHasChanged;

  /**
   * Used by the subclass as the format argument of the show-results button label; may be null.
   */
  @Bindable
  protected String mTickets;

  /**
   * Views are assigned once here; _localFieldCount is the count of observed child fields, which
   * the subclass passes as zero.
   */
  public FragmentFilteringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom filteringButtonsConstrain, AppCompatButton filteringDeactivateButton,
      RecyclerView filteringRecyclerView, AppCompatButton filteringSaveFilterButton,
      AppCompatButton filteringShowResultButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filteringButtonsConstrain = filteringButtonsConstrain;
    this.filteringDeactivateButton = filteringDeactivateButton;
    this.filteringRecyclerView = filteringRecyclerView;
    this.filteringSaveFilterButton = filteringSaveFilterButton;
    this.filteringShowResultButton = filteringShowResultButton;
  }

  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setHasChanged(@Nullable Boolean HasChanged);

  @Nullable
  public Boolean getHasChanged() {
    return mHasChanged;
  }

  public abstract void setTickets(@Nullable String Tickets);

  @Nullable
  public String getTickets() {
    return mTickets;
  }

  @NonNull
  public static FragmentFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<FragmentFilteringBinding>inflateInternal(inflater, R.layout.fragment_filtering, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view gets no layout parameters from a container
    // until it is added somewhere.
    return ViewDataBinding.<FragmentFilteringBinding>inflateInternal(inflater, R.layout.fragment_filtering, null, false, component);
  }

  @NonNull
  public static FragmentFilteringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilteringBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_filtering.
    return (FragmentFilteringBinding)bind(component, view, R.layout.fragment_filtering);
  }
}
