/*
 * Supplies a SyncPushData assembled from seven use cases covering links, assets, tickets, push
 * logs, project reports, ticket creation or update, and report ticket attachment. The factory
 * stores only providers; get() resolves all of them in parameter order on each call and hands the
 * results to BackgroundModule.INSTANCE through the static method. Several arguments are the types
 * produced by other factories here: UseCasePushLogs, UseCaseCreateOrUpdateProjectReport,
 * UseCaseCreateUpdateTicket and UseCaseAttachProjectReportTickets. The resulting SyncPushData is
 * in turn one input of the sync account manager factory.
 */
package com.core.di;

import com.core.useCase.UseCaseAssets;
import com.core.useCase.UseCaseAttachProjectReportTickets;
import com.core.useCase.UseCaseCreateOrUpdateProjectReport;
import com.core.useCase.UseCaseCreateUpdateTicket;
import com.core.useCase.UseCaseLinks;
import com.core.useCase.UseCaseTicket;
import com.core.worker.syncDb.SyncPushData;
import com.core.worker.syncDb.useCases.UseCasePushLogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackgroundModule_ProvideSyncPushDataFactory implements Factory<SyncPushData> {
  private final Provider<UseCaseLinks> useCaseLinksProvider;

  private final Provider<UseCaseAssets> useCaseAssetsProvider;

  private final Provider<UseCaseTicket> useCaseTicketProvider;

  /**
   * Provides the same UseCasePushLogs type that the push-log factory in this package builds from
   * the database.
   */
  private final Provider<UseCasePushLogs> generatePushLogsProvider;

  /**
   * This provider yields a UseCaseCreateOrUpdateProjectReport, the type produced by the
   * create-or-update site report factory.
   */
  private final Provider<UseCaseCreateOrUpdateProjectReport> siteReportProvider;

  private final Provider<UseCaseCreateUpdateTicket> createOrUpdateTicketProvider;

  private final Provider<UseCaseAttachProjectReportTickets> attachmentReportTicketsProvider;

  public BackgroundModule_ProvideSyncPushDataFactory(Provider<UseCaseLinks> useCaseLinksProvider,
      Provider<UseCaseAssets> useCaseAssetsProvider,
      Provider<UseCaseTicket> useCaseTicketProvider,
      Provider<UseCasePushLogs> generatePushLogsProvider,
      Provider<UseCaseCreateOrUpdateProjectReport> siteReportProvider,
      Provider<UseCaseCreateUpdateTicket> createOrUpdateTicketProvider,
      Provider<UseCaseAttachProjectReportTickets> attachmentReportTicketsProvider) {
    this.useCaseLinksProvider = useCaseLinksProvider;
    this.useCaseAssetsProvider = useCaseAssetsProvider;
    this.useCaseTicketProvider = useCaseTicketProvider;
    this.generatePushLogsProvider = generatePushLogsProvider;
    this.siteReportProvider = siteReportProvider;
    this.createOrUpdateTicketProvider = createOrUpdateTicketProvider;
    this.attachmentReportTicketsProvider = attachmentReportTicketsProvider;
  }

  @Override
  public SyncPushData get() {
    // All seven providers are resolved on every call, left to right, before the module method is
    // reached; if one throws, the rest are not asked.
    return provideSyncPushData(useCaseLinksProvider.get(), useCaseAssetsProvider.get(), useCaseTicketProvider.get(), generatePushLogsProvider.get(), siteReportProvider.get(), createOrUpdateTicketProvider.get(), attachmentReportTicketsProvider.get());
  }

  public static BackgroundModule_ProvideSyncPushDataFactory create(
      Provider<UseCaseLinks> useCaseLinksProvider, Provider<UseCaseAssets> useCaseAssetsProvider,
      Provider<UseCaseTicket> useCaseTicketProvider,
      Provider<UseCasePushLogs> generatePushLogsProvider,
      Provider<UseCaseCreateOrUpdateProjectReport> siteReportProvider,
      Provider<UseCaseCreateUpdateTicket> createOrUpdateTicketProvider,
      Provider<UseCaseAttachProjectReportTickets> attachmentReportTicketsProvider) {
    // Each create() call builds a separate factory holding the given providers.
    return new BackgroundModule_ProvideSyncPushDataFactory(useCaseLinksProvider, useCaseAssetsProvider, useCaseTicketProvider, generatePushLogsProvider, siteReportProvider, createOrUpdateTicketProvider, attachmentReportTicketsProvider);
  }

  public static SyncPushData provideSyncPushData(
      UseCaseLinks useCaseLinks, UseCaseAssets useCaseAssets, UseCaseTicket useCaseTicket,
      UseCasePushLogs generatePushLogs, UseCaseCreateOrUpdateProjectReport siteReport,
      UseCaseCreateUpdateTicket createOrUpdateTicket,
      UseCaseAttachProjectReportTickets attachmentReportTickets) {
    // The module receives the arguments in declaration order; a null SyncPushData from it is
    // rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BackgroundModule.INSTANCE.provideSyncPushData(useCaseLinks, useCaseAssets, useCaseTicket, generatePushLogs, siteReport, createOrUpdateTicket, attachmentReportTickets));
  }
}
