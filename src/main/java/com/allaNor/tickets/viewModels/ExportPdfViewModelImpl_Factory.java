/*
 * Builds ExportPdfViewModelImpl objects for Dagger by taking a SavedStateHandle and a
 * UseCaseExportPdf from two providers and passing them to the view model's constructor; create
 * wraps the providers, while newInstance takes ready objects.
 */
package com.allaNor.tickets.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseExportPdf;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportPdfViewModelImpl_Factory implements Factory<ExportPdfViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseExportPdf> useCaseProvider;

  public ExportPdfViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseExportPdf> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ExportPdfViewModelImpl get() {
    // Both providers are asked again on every call, so each get() returns a new view model; the
    // handle is fetched before the use case, in the constructor's argument order.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static ExportPdfViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseExportPdf> useCaseProvider) {
    return new ExportPdfViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  public static ExportPdfViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseExportPdf useCase) {
    return new ExportPdfViewModelImpl(handle, useCase);
  }
}
