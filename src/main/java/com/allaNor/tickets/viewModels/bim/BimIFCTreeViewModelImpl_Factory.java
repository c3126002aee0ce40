/*
 * Builds BimIFCTreeViewModelImpl objects for Dagger by taking a SavedStateHandle and a UseCaseBim
 * from their providers and handing both to the constructor; create stores the providers, while
 * newInstance takes existing objects.
 */
package com.allaNor.tickets.viewModels.bim;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseBim;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BimIFCTreeViewModelImpl_Factory implements Factory<BimIFCTreeViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseBim> useCaseBimProvider;

  public BimIFCTreeViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseBim> useCaseBimProvider) {
    this.handleProvider = handleProvider;
    this.useCaseBimProvider = useCaseBimProvider;
  }

  @Override
  public BimIFCTreeViewModelImpl get() {
    // Both providers are consulted anew on every call, so each get() yields its own view model,
    // with the handle obtained before the use case to match the constructor.
    return newInstance(handleProvider.get(), useCaseBimProvider.get());
  }

  public static BimIFCTreeViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseBim> useCaseBimProvider) {
    return new BimIFCTreeViewModelImpl_Factory(handleProvider, useCaseBimProvider);
  }

  public static BimIFCTreeViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseBim useCaseBim) {
    return new BimIFCTreeViewModelImpl(handle, useCaseBim);
  }
}
