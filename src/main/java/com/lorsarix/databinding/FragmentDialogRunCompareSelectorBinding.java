/*
 * Declares the binding base type for the run-compare selector layout. It exposes the toolbar and
 * the history list as public final views and holds the bindable status value. The static inflate
 * and bind methods create a binding for that layout, or attach one to an existing view, through
 * the data binding library and cast the result to this type. A concrete subclass must implement
 * setStatus, the only method shown that writes mStatus.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.R;

public abstract class FragmentDialogRunCompareSelectorBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setStatus and read there during executeBindings; getStatus returns
   * the last value set, or null before any set.
   */
  @Bindable protected com.core.widget.emptyPage.BaseStatus mStatus;

    public FragmentDialogRunCompareSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.appcompat.widget.Toolbar runCompareToolbar
        ,androidx.recyclerview.widget.RecyclerView runHistoryList
        ) {
        // The local field count comes from the concrete subclass; the selector implementation
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.runCompareToolbar = runCompareToolbar;
        this.runHistoryList = runHistoryList;
    }
    public abstract void setStatus(@Nullable com.core.widget.emptyPage.BaseStatus Status);
    @Nullable
    public com.core.widget.emptyPage.BaseStatus getStatus() {
      return mStatus;
    }
    @NonNull
    public static FragmentDialogRunCompareSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentDialogRunCompareSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the inflated selector layout yields a binding of this type.
        return (FragmentDialogRunCompareSelectorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_run_compare_selector, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDialogRunCompareSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root view is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentDialogRunCompareSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentDialogRunCompareSelectorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_run_compare_selector, null, false, bindingComponent);
    }
    public static FragmentDialogRunCompareSelectorBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from the selector layout, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentDialogRunCompareSelectorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library's bind call is keyed to the selector layout id, and the result is cast to
        // this type.
        return (FragmentDialogRunCompareSelectorBinding)bind(bindingComponent, view, R.layout.fragment_dialog_run_compare_selector);
    }
  @NonNull
  public final androidx.appcompat.widget.Toolbar runCompareToolbar;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView runHistoryList;
}
