/*
 * Creates PdfViewerViewModelImpl for Dagger. get draws one value from each of the three providers
 * in constructor order and passes them to newInstance, which calls the constructor. create builds
 * the factory from providers, and newInstance can be used directly when the dependencies are
 * already in hand.
 */
package com.allaNor.ui.pdf.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseCreateDocument;
import com.allaNor.ui.pdf.useCases.UseCasePdfViewer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfViewerViewModelImpl_Factory implements Factory<PdfViewerViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCasePdfViewer> useCaseProvider;

  private final Provider<UseCaseCreateDocument> useCaseDocumentProvider;

  public PdfViewerViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCasePdfViewer> useCaseProvider,
      Provider<UseCaseCreateDocument> useCaseDocumentProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.useCaseDocumentProvider = useCaseDocumentProvider;
  }

  @Override
  public PdfViewerViewModelImpl get() {
    // Each call asks every provider again, so whether instances are shared is decided by the
    // providers, not by this factory.
    return newInstance(handleProvider.get(), useCaseProvider.get(), useCaseDocumentProvider.get());
  }

  public static PdfViewerViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCasePdfViewer> useCaseProvider,
      Provider<UseCaseCreateDocument> useCaseDocumentProvider) {
    return new PdfViewerViewModelImpl_Factory(handleProvider, useCaseProvider, useCaseDocumentProvider);
  }

  /**
   * Plain constructor call with no provider lookup or null checks.
   */
  public static PdfViewerViewModelImpl newInstance(SavedStateHandle handle,
      UseCasePdfViewer useCase, UseCaseCreateDocument useCaseDocument) {
    return new PdfViewerViewModelImpl(handle, useCase, useCaseDocument);
  }
}
