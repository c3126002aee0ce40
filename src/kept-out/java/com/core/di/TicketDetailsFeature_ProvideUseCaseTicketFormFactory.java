/*
 * Turns TicketDetailsFeature.INSTANCE.provideUseCaseTicketForm into a Provider: each get() fetches
 * the database, calls the module once and throws rather than returning null.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.dialogs.ticketForm.useCase.UseCaseTicketForm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailsFeature_ProvideUseCaseTicketFormFactory implements Provider<UseCaseTicketForm> {
    private final Provider<AllaNorDatabase> dbProvider;

    public TicketDetailsFeature_ProvideUseCaseTicketFormFactory(Provider<AllaNorDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public UseCaseTicketForm get() {
        return provideUseCaseTicketForm(dbProvider.get());
    }

    /**
     * Direct entry for a caller that already holds a database, with the same null check.
     */
    public static UseCaseTicketForm provideUseCaseTicketForm(AllaNorDatabase db) {
        return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseTicketForm(db));
    }
}
