package com.core.di;

import com.core.useCase.UseCaseAssets;
import com.core.useCase.UseCaseLinks;
import com.core.useCase.UseCaseSiteReport;
import com.core.useCase.UseCaseTicket;
import com.core.worker.syncDb.SyncPushData;
import com.allaNor.siteReports.useCases.UseCaseSiteReportTickets;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of SyncPushData. It gathers the asset, ticket, site report, site report ticket and link
 * use cases.
 */
public final class UseCaseModule_ProvideSyncPushDataFactory implements Provider<SyncPushData> {
    /**
     * Order must match UseCaseModule.provideSyncPushData. All five use cases must be bound before
     * the push worker can be created.
     */
    public static SyncPushData provideSyncPushData(UseCaseModule instance, UseCaseAssets useCaseAssets, UseCaseTicket useCaseTicket, UseCaseSiteReport useCaseSiteReport, UseCaseSiteReportTickets useCaseSiteReportTickets, UseCaseLinks useCaseLinks) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideSyncPushData(useCaseAssets, useCaseTicket, useCaseSiteReport, useCaseSiteReportTickets, useCaseLinks));
    }
}
