/*
 * Builds ListEntryViewModelImpl objects for Dagger. It keeps providers for a SavedStateHandle and
 * a UseCasePsPDF. Each get() pulls one value from both providers and passes them to the
 * constructor through newInstance.
 */
package com.allaNor.dialogs.listEntry.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.siteReports.useCases.UseCasePsPDF;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListEntryViewModelImpl_Factory implements Factory<ListEntryViewModelImpl> {
  /**
   * The providers are read on every get() rather than once at construction, so each new view model
   * receives whatever instance the provider's scope supplies at that moment.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCasePsPDF> useCaseProvider;

  public ListEntryViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCasePsPDF> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ListEntryViewModelImpl get() {
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static ListEntryViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCasePsPDF> useCaseProvider) {
    return new ListEntryViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  /**
   * This static path takes ready arguments and skips the providers, so callers that already hold
   * both values can build the view model directly.
   */
  public static ListEntryViewModelImpl newInstance(SavedStateHandle handle, UseCasePsPDF useCase) {
    return new ListEntryViewModelImpl(handle, useCase);
  }
}
