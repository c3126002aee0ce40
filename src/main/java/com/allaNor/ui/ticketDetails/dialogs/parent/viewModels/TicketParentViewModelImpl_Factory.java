/*
 * Builds TicketParentViewModelImpl instances from three providers: a saved-state handle, a
 * potential-parent-ticket use case and a static-fields update use case. create only stores the
 * providers. Each get() pulls one value from each provider and calls the constructor through
 * newInstance, so every call returns a new view model.
 */
package com.allaNor.ui.ticketDetails.dialogs.parent.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseUpdateStaticFields;
import com.allaNor.ui.ticketDetails.dialogs.parent.useCases.UseCasePotentialParentTicket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketParentViewModelImpl_Factory implements Factory<TicketParentViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCasePotentialParentTicket> useCaseProvider;

  /**
   * This use case comes from the shared core package rather than the dialog's own useCases
   * package.
   */
  private final Provider<UseCaseUpdateStaticFields> staticFieldsProvider;

  public TicketParentViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCasePotentialParentTicket> useCaseProvider,
      Provider<UseCaseUpdateStaticFields> staticFieldsProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.staticFieldsProvider = staticFieldsProvider;
  }

  @Override
  public TicketParentViewModelImpl get() {
    // The order is handle, then use case, then static-fields use case, which is the order
    // newInstance and the constructor expect.
    return newInstance(handleProvider.get(), useCaseProvider.get(), staticFieldsProvider.get());
  }

  public static TicketParentViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCasePotentialParentTicket> useCaseProvider,
      Provider<UseCaseUpdateStaticFields> staticFieldsProvider) {
    return new TicketParentViewModelImpl_Factory(handleProvider, useCaseProvider, staticFieldsProvider);
  }

  public static TicketParentViewModelImpl newInstance(SavedStateHandle handle,
      UseCasePotentialParentTicket useCase, UseCaseUpdateStaticFields staticFields) {
    return new TicketParentViewModelImpl(handle, useCase, staticFields);
  }
}
