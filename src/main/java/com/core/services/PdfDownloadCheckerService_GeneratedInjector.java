/*
 * Declares the call Hilt_PdfDownloadCheckerService.inject makes on its component to fill the
 * service.
 */
package com.core.services;

public interface PdfDownloadCheckerService_GeneratedInjector {
  void injectPdfDownloadCheckerService(PdfDownloadCheckerService pdfDownloadCheckerService);
}
