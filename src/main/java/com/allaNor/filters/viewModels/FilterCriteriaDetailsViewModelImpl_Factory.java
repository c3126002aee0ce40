/*
 * Builds FilterCriteriaDetailsViewModelImpl objects for Dagger from a SavedStateHandle provider
 * and a UseCaseFilter provider. create() keeps the providers, and get() reads both and passes them
 * to newInstance, which calls the constructor. Each get() therefore produces a new view model,
 * while the providers themselves decide whether their values are shared.
 */
package com.allaNor.filters.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.filters.useCases.UseCaseFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterCriteriaDetailsViewModelImpl_Factory implements Factory<FilterCriteriaDetailsViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseFilter> useCaseFilterProvider;

  public FilterCriteriaDetailsViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseFilter> useCaseFilterProvider) {
    this.handleProvider = handleProvider;
    this.useCaseFilterProvider = useCaseFilterProvider;
  }

  @Override
  public FilterCriteriaDetailsViewModelImpl get() {
    // Providers are read at get() time, not when the factory is built, so the dependencies are
    // resolved only on demand.
    return newInstance(handleProvider.get(), useCaseFilterProvider.get());
  }

  public static FilterCriteriaDetailsViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseFilter> useCaseFilterProvider) {
    return new FilterCriteriaDetailsViewModelImpl_Factory(handleProvider, useCaseFilterProvider);
  }

  /**
   * Static and provider-free, so code that already has both dependencies can build the view model
   * without the factory.
   */
  public static FilterCriteriaDetailsViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseFilter useCaseFilter) {
    return new FilterCriteriaDetailsViewModelImpl(handle, useCaseFilter);
  }
}
