/*
 * Builds FilterCriteriaListViewModelImpl objects for Dagger from a SavedStateHandle provider and a
 * UseCaseFilter provider. create() stores them, and each get() reads both and passes them through
 * newInstance to the constructor, returning a new view model every time. If the constructor's
 * parameter list changes, newInstance and this class must follow.
 */
package com.allaNor.filters.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.filters.useCases.UseCaseFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterCriteriaListViewModelImpl_Factory implements Factory<FilterCriteriaListViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseFilter> useCaseFilterProvider;

  public FilterCriteriaListViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseFilter> useCaseFilterProvider) {
    this.handleProvider = handleProvider;
    this.useCaseFilterProvider = useCaseFilterProvider;
  }

  @Override
  public FilterCriteriaListViewModelImpl get() {
    // Both providers are read on every call here, not at create(), so nothing is resolved until a
    // view model is requested.
    return newInstance(handleProvider.get(), useCaseFilterProvider.get());
  }

  public static FilterCriteriaListViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseFilter> useCaseFilterProvider) {
    return new FilterCriteriaListViewModelImpl_Factory(handleProvider, useCaseFilterProvider);
  }

  /**
   * Static and provider-free, so code that already holds the handle and use case can build the
   * view model directly.
   */
  public static FilterCriteriaListViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseFilter useCaseFilter) {
    return new FilterCriteriaListViewModelImpl(handle, useCaseFilter);
  }
}
