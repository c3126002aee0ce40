/*
 * Builds PdfViewerViewModelImpl instances from five dependency providers. The constructor only
 * stores the providers; each get call asks every provider for its current value, in constructor
 * argument order, and passes the five results to newInstance, which invokes the view model
 * constructor. create is a static shortcut for the constructor, and newInstance lets callers that
 * already hold the dependencies skip the providers.
 */
package com.allaNor.ui.pdf;

import androidx.lifecycle.SavedStateHandle;

import com.core.repository.local.LocalRepositoryAssetDocument;
import com.core.repository.local.LocalRepositoryProjects;
import com.core.repository.remote.RepositoryAssetCreateOrUpdate;
import com.core.useCase.UseCaseAssets;

import javax.inject.Provider;

public final class PdfViewerViewModelImpl_Factory implements Provider<PdfViewerViewModelImpl> {
  /**
   * The five provider fields are final and set once, so one factory always draws from the same
   * sources.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<RepositoryAssetCreateOrUpdate> repositoryAssetProvider;

  private final Provider<LocalRepositoryProjects> localRepositoryProjectsProvider;

  private final Provider<LocalRepositoryAssetDocument> localRepositoryDocumentProvider;

  private final Provider<UseCaseAssets> useCaseAssetsProvider;

  public PdfViewerViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<RepositoryAssetCreateOrUpdate> repositoryAssetProvider,
      Provider<LocalRepositoryProjects> localRepositoryProjectsProvider,
      Provider<LocalRepositoryAssetDocument> localRepositoryDocumentProvider,
      Provider<UseCaseAssets> useCaseAssetsProvider) {
    this.handleProvider = handleProvider;
    this.repositoryAssetProvider = repositoryAssetProvider;
    this.localRepositoryProjectsProvider = localRepositoryProjectsProvider;
    this.localRepositoryDocumentProvider = localRepositoryDocumentProvider;
    this.useCaseAssetsProvider = useCaseAssetsProvider;
  }

  @Override
  public PdfViewerViewModelImpl get() {
    // A new view model is built on every call, and the factory keeps no reference to the instances
    // it returns.
    return newInstance(handleProvider.get(), repositoryAssetProvider.get(), localRepositoryProjectsProvider.get(), localRepositoryDocumentProvider.get(), useCaseAssetsProvider.get());
  }

  public static PdfViewerViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<RepositoryAssetCreateOrUpdate> repositoryAssetProvider,
      Provider<LocalRepositoryProjects> localRepositoryProjectsProvider,
      Provider<LocalRepositoryAssetDocument> localRepositoryDocumentProvider,
      Provider<UseCaseAssets> useCaseAssetsProvider) {
    return new PdfViewerViewModelImpl_Factory(handleProvider, repositoryAssetProvider, localRepositoryProjectsProvider, localRepositoryDocumentProvider, useCaseAssetsProvider);
  }

  /**
   * Passes the dependencies straight through in parameter order: handle, remote asset repository,
   * local projects and document repositories, then the assets use case.
   */
  public static PdfViewerViewModelImpl newInstance(SavedStateHandle handle,
      RepositoryAssetCreateOrUpdate repositoryAsset,
      LocalRepositoryProjects localRepositoryProjects,
      LocalRepositoryAssetDocument localRepositoryDocument, UseCaseAssets useCaseAssets) {
    return new PdfViewerViewModelImpl(handle, repositoryAsset, localRepositoryProjects, localRepositoryDocument, useCaseAssets);
  }
}
