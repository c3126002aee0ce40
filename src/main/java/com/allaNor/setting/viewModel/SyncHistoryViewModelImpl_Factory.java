/*
 * Builds SyncHistoryViewModelImpl. get() asks the provider for a SyncHistoryUseCase on each call
 * and passes it to newInstance, which calls the constructor. create() wraps a provider in a new
 * factory.
 */
package com.allaNor.setting.viewModel;

import com.allaNor.setting.useCase.SyncHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncHistoryViewModelImpl_Factory implements Factory<SyncHistoryViewModelImpl> {
  private final Provider<SyncHistoryUseCase> useCaseProvider;

  public SyncHistoryViewModelImpl_Factory(Provider<SyncHistoryUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SyncHistoryViewModelImpl get() {
    return newInstance(useCaseProvider.get());
  }

  public static SyncHistoryViewModelImpl_Factory create(
      Provider<SyncHistoryUseCase> useCaseProvider) {
    return new SyncHistoryViewModelImpl_Factory(useCaseProvider);
  }

  public static SyncHistoryViewModelImpl newInstance(SyncHistoryUseCase useCase) {
    return new SyncHistoryViewModelImpl(useCase);
  }
}
