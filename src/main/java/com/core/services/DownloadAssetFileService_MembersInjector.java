/*
 * Sets the useCase field of a DownloadAssetFileService to a UseCaseDocuments taken from a
 * provider. injectMembers pulls one value per call and passes it to the static injectUseCase,
 * which also lets a caller set the field directly without any provider.
 */
package com.core.services;

import com.allaNor.ui.documents.useCases.UseCaseDocuments;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadAssetFileService_MembersInjector implements MembersInjector<DownloadAssetFileService> {
  private final Provider<UseCaseDocuments> useCaseProvider;

  public DownloadAssetFileService_MembersInjector(Provider<UseCaseDocuments> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public void injectMembers(DownloadAssetFileService instance) {
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectUseCase(DownloadAssetFileService instance,
      UseCaseDocuments useCase) {
    instance.useCase = useCase;
  }
}
