/*
 * Builds ProjectReportAttachmentsViewModelImpl for Dagger from four providers: the saved-state
 * handle, the report-photo use case, the permission-state use case and the site-report tickets use
 * case. The constructor and create() only store the providers, so nothing is resolved until get().
 * get() reads each provider once and passes the values to newInstance in constructor order.
 */
package com.allaNor.siteReports.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.siteReports.useCases.UseCaseProjectReportPermissionState;
import com.allaNor.siteReports.useCases.UseCaseReportPhoto;
import com.allaNor.siteReports.useCases.UseCaseSiteReportTickets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectReportAttachmentsViewModelImpl_Factory implements Factory<ProjectReportAttachmentsViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseReportPhoto> useCasePhotoProvider;

  private final Provider<UseCaseProjectReportPermissionState> permissionProvider;

  private final Provider<UseCaseSiteReportTickets> useCaseSiteReportTicketsProvider;

  public ProjectReportAttachmentsViewModelImpl_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseReportPhoto> useCasePhotoProvider,
      Provider<UseCaseProjectReportPermissionState> permissionProvider,
      Provider<UseCaseSiteReportTickets> useCaseSiteReportTicketsProvider) {
    this.handleProvider = handleProvider;
    this.useCasePhotoProvider = useCasePhotoProvider;
    this.permissionProvider = permissionProvider;
    this.useCaseSiteReportTicketsProvider = useCaseSiteReportTicketsProvider;
  }

  @Override
  public ProjectReportAttachmentsViewModelImpl get() {
    // Each call resolves all four providers and constructs a new view model; whether the use cases
    // themselves are shared depends on the scopes of their bindings. If a provider throws, the
    // constructor is never reached.
    return newInstance(handleProvider.get(), useCasePhotoProvider.get(), permissionProvider.get(), useCaseSiteReportTicketsProvider.get());
  }

  public static ProjectReportAttachmentsViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseReportPhoto> useCasePhotoProvider,
      Provider<UseCaseProjectReportPermissionState> permissionProvider,
      Provider<UseCaseSiteReportTickets> useCaseSiteReportTicketsProvider) {
    return new ProjectReportAttachmentsViewModelImpl_Factory(handleProvider, useCasePhotoProvider, permissionProvider, useCaseSiteReportTicketsProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies and need no providers.
   */
  public static ProjectReportAttachmentsViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseReportPhoto useCasePhoto, UseCaseProjectReportPermissionState permission,
      UseCaseSiteReportTickets useCaseSiteReportTickets) {
    return new ProjectReportAttachmentsViewModelImpl(handle, useCasePhoto, permission, useCaseSiteReportTickets);
  }
}
