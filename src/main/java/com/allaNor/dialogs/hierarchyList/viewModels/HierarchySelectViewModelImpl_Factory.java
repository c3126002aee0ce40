/*
 * Builds HierarchySelectViewModelImpl objects for Dagger. It keeps providers for a
 * SavedStateHandle and a UseCaseHierarchyList. Each get() pulls one value from both providers and
 * passes them to the constructor through newInstance.
 */
package com.allaNor.dialogs.hierarchyList.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.dialogs.hierarchyList.useCases.UseCaseHierarchyList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HierarchySelectViewModelImpl_Factory implements Factory<HierarchySelectViewModelImpl> {
  /**
   * The providers are read on every get() rather than once at construction, so each new view model
   * receives whatever instance the provider's scope supplies at that moment.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseHierarchyList> useCaseProvider;

  public HierarchySelectViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseHierarchyList> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public HierarchySelectViewModelImpl get() {
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static HierarchySelectViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseHierarchyList> useCaseProvider) {
    return new HierarchySelectViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  /**
   * This static path takes ready arguments and skips the providers, so callers that already hold
   * both values can build the view model directly.
   */
  public static HierarchySelectViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseHierarchyList useCase) {
    return new HierarchySelectViewModelImpl(handle, useCase);
  }
}
