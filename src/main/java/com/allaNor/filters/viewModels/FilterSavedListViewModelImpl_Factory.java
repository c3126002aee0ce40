/*
 * Builds FilterSavedListViewModelImpl from a saved-state handle and a filter use case. get() pulls
 * one value from each held provider and passes them to newInstance, which calls the constructor.
 * create() only wraps the two providers; nothing is cached, so every get() returns a new view
 * model.
 */
package com.allaNor.filters.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.filters.useCases.UseCaseFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterSavedListViewModelImpl_Factory implements Factory<FilterSavedListViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseFilter> useCaseFilterProvider;

  public FilterSavedListViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseFilter> useCaseFilterProvider) {
    this.handleProvider = handleProvider;
    this.useCaseFilterProvider = useCaseFilterProvider;
  }

  @Override
  public FilterSavedListViewModelImpl get() {
    // The handle is fetched before the use case, and construction stops if either provider throws.
    return newInstance(handleProvider.get(), useCaseFilterProvider.get());
  }

  public static FilterSavedListViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseFilter> useCaseFilterProvider) {
    return new FilterSavedListViewModelImpl_Factory(handleProvider, useCaseFilterProvider);
  }

  public static FilterSavedListViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseFilter useCaseFilter) {
    return new FilterSavedListViewModelImpl(handle, useCaseFilter);
  }
}
