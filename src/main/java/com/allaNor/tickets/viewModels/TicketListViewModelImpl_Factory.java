/*
 * Builds TicketListViewModelImpl objects for Dagger from three providers (SavedStateHandle,
 * UseCaseTicketList and SettingManager) and passes their values to the view model's constructor.
 * create wraps the providers, while newInstance bypasses them and takes objects the caller already
 * holds.
 */
package com.allaNor.tickets.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.lorsarix.ui.SettingManager;
import com.allaNor.tickets.useCases.UseCaseTicketList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketListViewModelImpl_Factory implements Factory<TicketListViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseTicketList> useCaseProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public TicketListViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseTicketList> useCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public TicketListViewModelImpl get() {
    // Every call asks all three providers again and builds a fresh view model; the arguments are
    // fetched left to right (handle, then use case, then setting manager), matching the
    // constructor.
    return newInstance(handleProvider.get(), useCaseProvider.get(), settingManagerProvider.get());
  }

  public static TicketListViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseTicketList> useCaseProvider, Provider<SettingManager> settingManagerProvider) {
    return new TicketListViewModelImpl_Factory(handleProvider, useCaseProvider, settingManagerProvider);
  }

  /**
   * Lets code that already has all three dependencies build the view model without going through
   * any provider.
   */
  public static TicketListViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseTicketList useCase, SettingManager settingManager) {
    return new TicketListViewModelImpl(handle, useCase, settingManager);
  }
}
