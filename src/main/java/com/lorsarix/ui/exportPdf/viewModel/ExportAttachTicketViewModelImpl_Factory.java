/*
 * Dagger factory for ExportAttachTicketViewModelImpl, whose constructor takes a SavedStateHandle
 * and a UseCaseTicket. The static create stores two providers. get asks each provider for a value
 * and passes both to newInstance, which simply calls the constructor.
 */
package com.lorsarix.ui.exportPdf.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseTicket;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExportAttachTicketViewModelImpl_Factory implements Factory<ExportAttachTicketViewModelImpl> {
  // Provider of the saved-state handle, read once per get call; the use-case provider below it is
  // read the same way.
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseTicket> useCaseProvider;

  public ExportAttachTicketViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseTicket> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ExportAttachTicketViewModelImpl get() {
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static ExportAttachTicketViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseTicket> useCaseProvider) {
    return new ExportAttachTicketViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  public static ExportAttachTicketViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseTicket useCase) {
    return new ExportAttachTicketViewModelImpl(handle, useCase);
  }
}
