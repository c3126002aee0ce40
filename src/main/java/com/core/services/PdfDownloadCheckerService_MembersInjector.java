/*
 * Sets the useCaseExportPdf field of a PdfDownloadCheckerService from a Provider of
 * UseCaseExportPdf. injectMembers fetches one value per call and passes it to the static setter. A
 * caller can also use that setter on its own to assign the field without this injector.
 */
package com.core.services;

import com.core.useCase.UseCaseExportPdf;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PdfDownloadCheckerService_MembersInjector implements MembersInjector<PdfDownloadCheckerService> {
  private final Provider<UseCaseExportPdf> useCaseExportPdfProvider;

  public PdfDownloadCheckerService_MembersInjector(
      Provider<UseCaseExportPdf> useCaseExportPdfProvider) {
    this.useCaseExportPdfProvider = useCaseExportPdfProvider;
  }

  @Override
  public void injectMembers(PdfDownloadCheckerService instance) {
    injectUseCaseExportPdf(instance, useCaseExportPdfProvider.get());
  }

  public static void injectUseCaseExportPdf(PdfDownloadCheckerService instance,
      UseCaseExportPdf useCaseExportPdf) {
    instance.useCaseExportPdf = useCaseExportPdf;
  }
}
