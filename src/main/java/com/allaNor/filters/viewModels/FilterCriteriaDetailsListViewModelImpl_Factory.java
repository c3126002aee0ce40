/*
 * Builds FilterCriteriaDetailsListViewModelImpl objects for Dagger from three providers: a
 * SavedStateHandle, a UseCaseFilter and a UseCaseFilterListCreator. create() stores the providers,
 * and each get() reads all three and hands them to newInstance, which calls the constructor, so
 * every get() returns a new view model. The constructor, newInstance and the view model's own
 * constructor must keep the same parameter order.
 */
package com.allaNor.filters.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.filters.useCases.UseCaseFilter;
import com.allaNor.filters.useCases.UseCaseFilterListCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterCriteriaDetailsListViewModelImpl_Factory implements Factory<FilterCriteriaDetailsListViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseFilter> useCaseFilterProvider;

  /**
   * The list creator is held separately from the filter use case, and both are passed on, so the
   * view model receives two independent dependencies.
   */
  private final Provider<UseCaseFilterListCreator> listCreatorProvider;

  public FilterCriteriaDetailsListViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseFilter> useCaseFilterProvider,
      Provider<UseCaseFilterListCreator> listCreatorProvider) {
    this.handleProvider = handleProvider;
    this.useCaseFilterProvider = useCaseFilterProvider;
    this.listCreatorProvider = listCreatorProvider;
  }

  @Override
  public FilterCriteriaDetailsListViewModelImpl get() {
    // Providers are read here at get() time rather than in create(), so nothing is resolved until
    // a view model is actually requested.
    return newInstance(handleProvider.get(), useCaseFilterProvider.get(), listCreatorProvider.get());
  }

  public static FilterCriteriaDetailsListViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseFilter> useCaseFilterProvider,
      Provider<UseCaseFilterListCreator> listCreatorProvider) {
    return new FilterCriteriaDetailsListViewModelImpl_Factory(handleProvider, useCaseFilterProvider, listCreatorProvider);
  }

  /**
   * Static and provider-free, so code that already holds the three dependencies can build the view
   * model without going through Dagger.
   */
  public static FilterCriteriaDetailsListViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseFilter useCaseFilter, UseCaseFilterListCreator listCreator) {
    return new FilterCriteriaDetailsListViewModelImpl(handle, useCaseFilter, listCreator);
  }
}
