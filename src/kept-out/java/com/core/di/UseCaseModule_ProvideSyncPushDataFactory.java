/*
 * Builds a SyncPushData from five use cases (assets, tickets, site reports, site-report tickets
 * and links) by passing them to the stored UseCaseModule's provideSyncPushData. Each get()
 * resolves all five providers again and calls the module again, keeping nothing between calls. A
 * null result is rejected with a NullPointerException.
 */
package com.core.di;

import com.core.useCase.UseCaseAssets;
import com.core.useCase.UseCaseLinks;
import com.core.useCase.UseCaseSiteReport;
import com.core.useCase.UseCaseTicket;
import com.core.worker.syncDb.SyncPushData;
import com.allaNor.siteReports.useCases.UseCaseSiteReportTickets;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSyncPushDataFactory implements Provider<SyncPushData> {
    /**
     * A stored UseCaseModule instance, unlike the feature factories here, which call a static
     * INSTANCE; it is not null-checked until get() dereferences it.
     */
    private final UseCaseModule module;

    private final Provider<UseCaseAssets> useCaseAssetsProvider;

    private final Provider<UseCaseTicket> useCaseTicketProvider;

    private final Provider<UseCaseSiteReport> useCaseSiteReportProvider;

    private final Provider<UseCaseSiteReportTickets> useCaseSiteReportTicketsProvider;

    private final Provider<UseCaseLinks> useCaseLinksProvider;

    public UseCaseModule_ProvideSyncPushDataFactory(UseCaseModule module, Provider<UseCaseAssets> useCaseAssetsProvider, Provider<UseCaseTicket> useCaseTicketProvider, Provider<UseCaseSiteReport> useCaseSiteReportProvider, Provider<UseCaseSiteReportTickets> useCaseSiteReportTicketsProvider, Provider<UseCaseLinks> useCaseLinksProvider) {
        this.module = module;
        this.useCaseAssetsProvider = useCaseAssetsProvider;
        this.useCaseTicketProvider = useCaseTicketProvider;
        this.useCaseSiteReportProvider = useCaseSiteReportProvider;
        this.useCaseSiteReportTicketsProvider = useCaseSiteReportTicketsProvider;
        this.useCaseLinksProvider = useCaseLinksProvider;
    }

    @Override
    public SyncPushData get() {
        // Assets are requested first and links last; a provider that throws stops the later
        // lookups and the module call.
        return provideSyncPushData(module, useCaseAssetsProvider.get(), useCaseTicketProvider.get(), useCaseSiteReportProvider.get(), useCaseSiteReportTicketsProvider.get(), useCaseLinksProvider.get());
    }

    /**
     * Static form for callers that already hold all five use cases.
     */
    public static SyncPushData provideSyncPushData(UseCaseModule instance, UseCaseAssets useCaseAssets, UseCaseTicket useCaseTicket, UseCaseSiteReport useCaseSiteReport, UseCaseSiteReportTickets useCaseSiteReportTickets, UseCaseLinks useCaseLinks) {
        return Preconditions.checkNotNullFromProvides(instance.provideSyncPushData(useCaseAssets, useCaseTicket, useCaseSiteReport, useCaseSiteReportTickets, useCaseLinks));
    }
}
