package com.core.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.dialogs.ticketForm.useCase.UseCaseTicketForm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of UseCaseTicketForm that needs only the database.
 */
public final class TicketDetailsFeature_ProvideUseCaseTicketFormFactory implements Provider<UseCaseTicketForm> {
    public static UseCaseTicketForm provideUseCaseTicketForm(AllaNorDatabase db) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseTicketForm(db));
    }
}
