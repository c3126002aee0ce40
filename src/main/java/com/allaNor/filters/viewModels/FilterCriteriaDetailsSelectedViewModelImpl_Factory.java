/*
 * Builds FilterCriteriaDetailsSelectedViewModelImpl objects for Dagger from a SavedStateHandle
 * provider and a UseCaseFilter provider. create() stores the two providers, and each get() reads
 * both and passes them through newInstance to the constructor, so every get() yields a new view
 * model. The provider types differ, so the arguments cannot be silently swapped.
 */
package com.allaNor.filters.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.filters.useCases.UseCaseFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterCriteriaDetailsSelectedViewModelImpl_Factory implements Factory<FilterCriteriaDetailsSelectedViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseFilter> useCaseProvider;

  public FilterCriteriaDetailsSelectedViewModelImpl_Factory(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseFilter> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FilterCriteriaDetailsSelectedViewModelImpl get() {
    // Both providers are read on each get() call rather than once at create(), so dependencies are
    // resolved only when a view model is requested.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static FilterCriteriaDetailsSelectedViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseFilter> useCaseProvider) {
    return new FilterCriteriaDetailsSelectedViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  /**
   * Static and provider-free, so callers that already hold the handle and the use case can
   * construct the view model directly.
   */
  public static FilterCriteriaDetailsSelectedViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseFilter useCase) {
    return new FilterCriteriaDetailsSelectedViewModelImpl(handle, useCase);
  }
}
