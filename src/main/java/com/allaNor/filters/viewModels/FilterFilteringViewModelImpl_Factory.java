/*
 * Builds FilterFilteringViewModelImpl instances for Dagger. The factory holds four providers, one
 * for each constructor dependency. Each get() asks every provider for a value and passes them to
 * newInstance in constructor order. create() only wraps the providers in a new factory, while
 * newInstance lets a caller that already holds the dependencies build the view model directly.
 * Nothing is cached here, so every get() yields a new view model; whether the dependencies
 * themselves are shared is up to the providers.
 */
package com.allaNor.filters.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.dialogs.hierarchyList.useCases.UseCaseHierarchyList;
import com.allaNor.filters.useCases.UseCaseFilter;
import com.allaNor.filters.useCases.UseCaseFilterListCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterFilteringViewModelImpl_Factory implements Factory<FilterFilteringViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseFilter> useCaseProvider;

  private final Provider<UseCaseHierarchyList> useCaseHierarchyListProvider;

  private final Provider<UseCaseFilterListCreator> useCaseFilterListCreatorProvider;

  public FilterFilteringViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseFilter> useCaseProvider,
      Provider<UseCaseHierarchyList> useCaseHierarchyListProvider,
      Provider<UseCaseFilterListCreator> useCaseFilterListCreatorProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.useCaseHierarchyListProvider = useCaseHierarchyListProvider;
    this.useCaseFilterListCreatorProvider = useCaseFilterListCreatorProvider;
  }

  @Override
  public FilterFilteringViewModelImpl get() {
    // Providers are queried in argument order: handle, filter use case, hierarchy-list use case,
    // then list creator. If any provider throws, construction stops before the view model exists.
    return newInstance(handleProvider.get(), useCaseProvider.get(), useCaseHierarchyListProvider.get(), useCaseFilterListCreatorProvider.get());
  }

  public static FilterFilteringViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseFilter> useCaseProvider,
      Provider<UseCaseHierarchyList> useCaseHierarchyListProvider,
      Provider<UseCaseFilterListCreator> useCaseFilterListCreatorProvider) {
    return new FilterFilteringViewModelImpl_Factory(handleProvider, useCaseProvider, useCaseHierarchyListProvider, useCaseFilterListCreatorProvider);
  }

  /**
   * Parameter order must match the FilterFilteringViewModelImpl constructor, because both get()
   * and direct callers depend on it.
   */
  public static FilterFilteringViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseFilter useCase, UseCaseHierarchyList useCaseHierarchyList,
      UseCaseFilterListCreator useCaseFilterListCreator) {
    return new FilterFilteringViewModelImpl(handle, useCase, useCaseHierarchyList, useCaseFilterListCreator);
  }
}
