/*
 * Dagger factory creating ProjectTicketListViewModelImpl from a SavedStateHandle and a
 * UseCaseProjectTicketList. The providers held by an instance made through create are queried on
 * each get. Their values go through newInstance to the constructor.
 */
package com.lorsarix.ui.exportPdf.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.lorsarix.ui.exportPdf.useCases.UseCaseProjectTicketList;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProjectTicketListViewModelImpl_Factory implements Factory<ProjectTicketListViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseProjectTicketList> useCaseProvider;

  public ProjectTicketListViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseProjectTicketList> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  // Each call yields a separate view model; nothing is cached here.
  @Override
  public ProjectTicketListViewModelImpl get() {
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static ProjectTicketListViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseProjectTicketList> useCaseProvider) {
    return new ProjectTicketListViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  // Can be called with values already resolved, rather than with providers.
  public static ProjectTicketListViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseProjectTicketList useCase) {
    return new ProjectTicketListViewModelImpl(handle, useCase);
  }
}
