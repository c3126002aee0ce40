/*
 * Creates a UseCaseTicketUsers from the database and a UseCaseProjectContents from the filters
 * package, via TicketDetailsFeature.INSTANCE.provideUseCaseTicketUsers; every get() repeats both
 * lookups and the module call.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.filters.useCases.UseCaseProjectContents;
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketUsers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailsFeature_ProvideUseCaseTicketUsersFactory implements Provider<UseCaseTicketUsers> {
    private final Provider<AllaNorDatabase> dbProvider;

    private final Provider<UseCaseProjectContents> projectContentsProvider;

    public TicketDetailsFeature_ProvideUseCaseTicketUsersFactory(Provider<AllaNorDatabase> dbProvider, Provider<UseCaseProjectContents> projectContentsProvider) {
        this.dbProvider = dbProvider;
        this.projectContentsProvider = projectContentsProvider;
    }

    @Override
    public UseCaseTicketUsers get() {
        // The database is fetched before the project contents. If either provider throws, the
        // module method is not reached, and a null result from that method is turned into an
        // exception.
        return provideUseCaseTicketUsers(dbProvider.get(), projectContentsProvider.get());
    }

    public static UseCaseTicketUsers provideUseCaseTicketUsers(AllaNorDatabase db, UseCaseProjectContents projectContents) {
        return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseTicketUsers(db, projectContents));
    }
}
