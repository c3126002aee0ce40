/*
 * Provides a UseCaseTicketStatus by fetching the database and calling
 * TicketDetailsFeature.INSTANCE.provideUseCaseTicketStatus on each get(), throwing a
 * NullPointerException if that returns null.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.dialogs.ticketStatus.useCase.UseCaseTicketStatus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailsFeature_ProvideUseCaseTicketStatusFactory implements Provider<UseCaseTicketStatus> {
    private final Provider<AllaNorDatabase> dbProvider;

    public TicketDetailsFeature_ProvideUseCaseTicketStatusFactory(Provider<AllaNorDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public UseCaseTicketStatus get() {
        return provideUseCaseTicketStatus(dbProvider.get());
    }

    /**
     * Callers with a database in hand can use this directly and get the same non-null guarantee.
     */
    public static UseCaseTicketStatus provideUseCaseTicketStatus(AllaNorDatabase db) {
        return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseTicketStatus(db));
    }
}
