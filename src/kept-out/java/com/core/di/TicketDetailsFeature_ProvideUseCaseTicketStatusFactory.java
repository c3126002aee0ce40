package com.core.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.dialogs.ticketStatus.useCase.UseCaseTicketStatus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of UseCaseTicketStatus that needs only the database.
 */
public final class TicketDetailsFeature_ProvideUseCaseTicketStatusFactory implements Provider<UseCaseTicketStatus> {
    public static UseCaseTicketStatus provideUseCaseTicketStatus(AllaNorDatabase db) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseTicketStatus(db));
    }
}
