/*
 * Produces a UseCaseUpdateStaticFields from the database through
 * TicketDetailsFeature.INSTANCE.provideUseCaseUpdateStaticFields; the ticket-details factory in
 * this package takes this type as one of its inputs.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.ui.ticketDetails.useCases.UseCaseUpdateStaticFields;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailsFeature_ProvideUseCaseUpdateStaticFieldsFactory implements Provider<UseCaseUpdateStaticFields> {
    private final Provider<AllaNorDatabase> databaseProvider;

    public TicketDetailsFeature_ProvideUseCaseUpdateStaticFieldsFactory(Provider<AllaNorDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public UseCaseUpdateStaticFields get() {
        return provideUseCaseUpdateStaticFields(databaseProvider.get());
    }

    /**
     * Static path for an existing database; it rejects a null module result just as get() does.
     */
    public static UseCaseUpdateStaticFields provideUseCaseUpdateStaticFields(AllaNorDatabase database) {
        return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseUpdateStaticFields(database));
    }
}
