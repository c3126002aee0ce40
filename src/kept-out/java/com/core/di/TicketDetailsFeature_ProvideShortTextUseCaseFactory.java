/*
 * Wraps TicketDetailsFeature.INSTANCE.provideShortTextUseCase as a Provider: each get() fetches
 * the database from its provider and throws instead of returning null.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.dialogs.text.useCase.UseCaseShortText;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailsFeature_ProvideShortTextUseCaseFactory implements Provider<UseCaseShortText> {
    private final Provider<AllaNorDatabase> databaseProvider;

    public TicketDetailsFeature_ProvideShortTextUseCaseFactory(Provider<AllaNorDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public UseCaseShortText get() {
        return provideShortTextUseCase(databaseProvider.get());
    }

    /**
     * Usable without a provider when a database is already at hand; the non-null rule is the same
     * as for get().
     */
    public static UseCaseShortText provideShortTextUseCase(AllaNorDatabase database) {
        return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideShortTextUseCase(database));
    }
}
