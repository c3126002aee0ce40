/*
 * Builds ProjectReportViewerViewModelImpl for Dagger from six providers: the saved-state handle,
 * the PsPDF use case, the site-report use case, the document-creation use case, the site-report
 * tickets use case and the permission-state use case. The constructor and create() only keep the
 * providers. get() resolves all six, reading each once, and hands them to newInstance, which
 * forwards them unchanged to the view model's constructor.
 */
package com.allaNor.siteReports.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseCreateDocument;
import com.core.useCase.UseCaseSiteReport;
import com.allaNor.siteReports.useCases.UseCaseProjectReportPermissionState;
import com.allaNor.siteReports.useCases.UseCasePsPDF;
import com.allaNor.siteReports.useCases.UseCaseSiteReportTickets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectReportViewerViewModelImpl_Factory implements Factory<ProjectReportViewerViewModelImpl> {
  /**
   * Supplies the SavedStateHandle that is passed first to the view model.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCasePsPDF> useCaseProvider;

  private final Provider<UseCaseSiteReport> useCaseSiteReportProvider;

  private final Provider<UseCaseCreateDocument> useCaseCreateDocumentProvider;

  private final Provider<UseCaseSiteReportTickets> useCaseSiteReportTicketsProvider;

  private final Provider<UseCaseProjectReportPermissionState> permissionProvider;

  public ProjectReportViewerViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCasePsPDF> useCaseProvider, Provider<UseCaseSiteReport> useCaseSiteReportProvider,
      Provider<UseCaseCreateDocument> useCaseCreateDocumentProvider,
      Provider<UseCaseSiteReportTickets> useCaseSiteReportTicketsProvider,
      Provider<UseCaseProjectReportPermissionState> permissionProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.useCaseSiteReportProvider = useCaseSiteReportProvider;
    this.useCaseCreateDocumentProvider = useCaseCreateDocumentProvider;
    this.useCaseSiteReportTicketsProvider = useCaseSiteReportTicketsProvider;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public ProjectReportViewerViewModelImpl get() {
    // Each call builds a separate view model from fresh provider reads. Arguments are evaluated
    // left to right, so an exception from any provider stops construction, and the providers to
    // its right are not read.
    return newInstance(handleProvider.get(), useCaseProvider.get(), useCaseSiteReportProvider.get(), useCaseCreateDocumentProvider.get(), useCaseSiteReportTicketsProvider.get(), permissionProvider.get());
  }

  /**
   * Static entry that the Dagger component can use instead of the constructor; it adds no checks.
   */
  public static ProjectReportViewerViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCasePsPDF> useCaseProvider,
      Provider<UseCaseSiteReport> useCaseSiteReportProvider,
      Provider<UseCaseCreateDocument> useCaseCreateDocumentProvider,
      Provider<UseCaseSiteReportTickets> useCaseSiteReportTicketsProvider,
      Provider<UseCaseProjectReportPermissionState> permissionProvider) {
    return new ProjectReportViewerViewModelImpl_Factory(handleProvider, useCaseProvider, useCaseSiteReportProvider, useCaseCreateDocumentProvider, useCaseSiteReportTicketsProvider, permissionProvider);
  }

  /**
   * The parameter order here is handle, PsPDF use case, site report, document creation, tickets,
   * permission, which matches the constructor call below.
   */
  public static ProjectReportViewerViewModelImpl newInstance(SavedStateHandle handle,
      UseCasePsPDF useCase, UseCaseSiteReport useCaseSiteReport,
      UseCaseCreateDocument useCaseCreateDocument,
      UseCaseSiteReportTickets useCaseSiteReportTickets,
      UseCaseProjectReportPermissionState permission) {
    return new ProjectReportViewerViewModelImpl(handle, useCase, useCaseSiteReport, useCaseCreateDocument, useCaseSiteReportTickets, permission);
  }
}
