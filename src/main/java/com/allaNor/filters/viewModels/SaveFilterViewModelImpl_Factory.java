/*
 * Builds SaveFilterViewModelImpl from three dependencies: a saved-state handle, a filter use case
 * and a filter list creator. Each get() takes a fresh value from every provider and passes them to
 * newInstance, which calls the constructor directly. create() only stores the providers, and no
 * view model is cached, so repeated get() calls return separate instances.
 */
package com.allaNor.filters.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.filters.useCases.UseCaseFilter;
import com.allaNor.filters.useCases.UseCaseFilterListCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveFilterViewModelImpl_Factory implements Factory<SaveFilterViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseFilter> useCaseProvider;

  private final Provider<UseCaseFilterListCreator> listCreatorProvider;

  public SaveFilterViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseFilter> useCaseProvider,
      Provider<UseCaseFilterListCreator> listCreatorProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.listCreatorProvider = listCreatorProvider;
  }

  @Override
  public SaveFilterViewModelImpl get() {
    // Providers are read in constructor order (handle, use case, list creator), and a throwing
    // provider aborts the whole call.
    return newInstance(handleProvider.get(), useCaseProvider.get(), listCreatorProvider.get());
  }

  public static SaveFilterViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseFilter> useCaseProvider,
      Provider<UseCaseFilterListCreator> listCreatorProvider) {
    return new SaveFilterViewModelImpl_Factory(handleProvider, useCaseProvider, listCreatorProvider);
  }

  /**
   * Callers that already hold the dependencies can use this method without providers; it must list
   * parameters in the same order as the constructor.
   */
  public static SaveFilterViewModelImpl newInstance(SavedStateHandle handle, UseCaseFilter useCase,
      UseCaseFilterListCreator listCreator) {
    return new SaveFilterViewModelImpl(handle, useCase, listCreator);
  }
}
