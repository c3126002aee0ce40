/*
 * Builds BimNodeViewModelImpl objects for Dagger from a SavedStateHandle provider and a UseCaseBim
 * provider, whose values are passed to the constructor; create wraps the providers, and
 * newInstance takes objects the caller already has.
 */
package com.allaNor.tickets.viewModels.bim;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseBim;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BimNodeViewModelImpl_Factory implements Factory<BimNodeViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseBim> useCaseBimProvider;

  public BimNodeViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseBim> useCaseBimProvider) {
    this.handleProvider = handleProvider;
    this.useCaseBimProvider = useCaseBimProvider;
  }

  @Override
  public BimNodeViewModelImpl get() {
    // Every call fetches fresh values from both providers, handle first and use case second, and
    // builds a new view model.
    return newInstance(handleProvider.get(), useCaseBimProvider.get());
  }

  public static BimNodeViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseBim> useCaseBimProvider) {
    return new BimNodeViewModelImpl_Factory(handleProvider, useCaseBimProvider);
  }

  public static BimNodeViewModelImpl newInstance(SavedStateHandle handle, UseCaseBim useCaseBim) {
    return new BimNodeViewModelImpl(handle, useCaseBim);
  }
}
