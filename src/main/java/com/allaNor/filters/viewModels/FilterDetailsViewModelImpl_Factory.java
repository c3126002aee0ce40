/*
 * Builds FilterDetailsViewModelImpl objects for Dagger from four providers: a SavedStateHandle, a
 * UseCaseFilter, a UseCaseFilterListCreator, and a UseCaseHierarchyList from the hierarchy-list
 * dialog package. create() stores the providers, and each get() reads all four and passes them
 * through newInstance to the constructor, so every call returns a new view model. The parameter
 * order must stay aligned across the constructor, create(), newInstance and the view model's own
 * constructor.
 */
package com.allaNor.filters.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.dialogs.hierarchyList.useCases.UseCaseHierarchyList;
import com.allaNor.filters.useCases.UseCaseFilter;
import com.allaNor.filters.useCases.UseCaseFilterListCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterDetailsViewModelImpl_Factory implements Factory<FilterDetailsViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseFilter> useCaseProvider;

  private final Provider<UseCaseFilterListCreator> listCreatorProvider;

  /**
   * The only dependency here from outside the filters package; it comes from the hierarchy-list
   * dialog use cases.
   */
  private final Provider<UseCaseHierarchyList> useCaseHierarchyListProvider;

  public FilterDetailsViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseFilter> useCaseProvider, Provider<UseCaseFilterListCreator> listCreatorProvider,
      Provider<UseCaseHierarchyList> useCaseHierarchyListProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.listCreatorProvider = listCreatorProvider;
    this.useCaseHierarchyListProvider = useCaseHierarchyListProvider;
  }

  @Override
  public FilterDetailsViewModelImpl get() {
    // All four providers are read when get() runs, in constructor order, so the dependencies are
    // resolved only when a view model is requested and never at create().
    return newInstance(handleProvider.get(), useCaseProvider.get(), listCreatorProvider.get(), useCaseHierarchyListProvider.get());
  }

  /**
   * Takes the same four providers in the same order as the constructor; because every type
   * differs, passing them in the wrong order fails to compile.
   */
  public static FilterDetailsViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseFilter> useCaseProvider, Provider<UseCaseFilterListCreator> listCreatorProvider,
      Provider<UseCaseHierarchyList> useCaseHierarchyListProvider) {
    return new FilterDetailsViewModelImpl_Factory(handleProvider, useCaseProvider, listCreatorProvider, useCaseHierarchyListProvider);
  }

  /**
   * Static and provider-free, so code that already holds all four dependencies can construct the
   * view model directly.
   */
  public static FilterDetailsViewModelImpl newInstance(SavedStateHandle handle, UseCaseFilter useCase,
      UseCaseFilterListCreator listCreator, UseCaseHierarchyList useCaseHierarchyList) {
    return new FilterDetailsViewModelImpl(handle, useCase, listCreator, useCaseHierarchyList);
  }
}
