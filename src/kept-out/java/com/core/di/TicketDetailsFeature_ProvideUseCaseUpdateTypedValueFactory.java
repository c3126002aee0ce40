/*
 * Produces the UseCaseUpdateTypedFields that the hierarchy, layout-list and ticket-details
 * factories here take as input, calling
 * TicketDetailsFeature.INSTANCE.provideUseCaseUpdateTypedValue with the database on every get().
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.ui.ticketDetails.useCases.UseCaseUpdateTypedFields;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailsFeature_ProvideUseCaseUpdateTypedValueFactory implements Provider<UseCaseUpdateTypedFields> {
    private final Provider<AllaNorDatabase> databaseProvider;

    public TicketDetailsFeature_ProvideUseCaseUpdateTypedValueFactory(Provider<AllaNorDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public UseCaseUpdateTypedFields get() {
        // No result is kept, so each call goes back to the module method, and a null from it
        // becomes an exception.
        return provideUseCaseUpdateTypedValue(databaseProvider.get());
    }

    public static UseCaseUpdateTypedFields provideUseCaseUpdateTypedValue(AllaNorDatabase database) {
        return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseUpdateTypedValue(database));
    }
}
