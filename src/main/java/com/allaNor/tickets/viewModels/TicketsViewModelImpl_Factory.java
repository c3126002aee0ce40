/*
 * Builds TicketsViewModelImpl objects for Dagger using three providers (SavedStateHandle,
 * UseCaseTicketList and SettingManager) whose values go straight into the view model's
 * constructor. create only stores the providers, while newInstance takes already-built
 * dependencies.
 */
package com.allaNor.tickets.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.lorsarix.ui.SettingManager;
import com.allaNor.tickets.useCases.UseCaseTicketList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsViewModelImpl_Factory implements Factory<TicketsViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseTicketList> useCaseProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public TicketsViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseTicketList> useCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public TicketsViewModelImpl get() {
    // The providers are queried anew on each call, so every get() produces a separate view model;
    // evaluation runs handle, use case, then setting manager, in the constructor's parameter
    // order.
    return newInstance(handleProvider.get(), useCaseProvider.get(), settingManagerProvider.get());
  }

  public static TicketsViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseTicketList> useCaseProvider, Provider<SettingManager> settingManagerProvider) {
    return new TicketsViewModelImpl_Factory(handleProvider, useCaseProvider, settingManagerProvider);
  }

  /**
   * Builds the view model directly from supplied objects, with no provider lookup.
   */
  public static TicketsViewModelImpl newInstance(SavedStateHandle handle, UseCaseTicketList useCase,
      SettingManager settingManager) {
    return new TicketsViewModelImpl(handle, useCase, settingManager);
  }
}
