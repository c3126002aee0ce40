/*
 * Builds a UseCaseTicketJournal from a path string, two Retrofit instances and the database via
 * TicketDetailsFeature.INSTANCE.provideUseCaseTicketJournal, calling every provider and the module
 * again on each get().
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketJournal;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TicketDetailsFeature_ProvideUseCaseTicketJournalFactory implements Provider<UseCaseTicketJournal> {
    private final Provider<String> newPathProvider;

    /**
     * retrofitCacheProvider and retrofitProvider share the type Provider<Retrofit>, so swapping
     * them in the constructor would still compile; the module method tells them apart only by
     * position, with the cache instance first.
     */
    private final Provider<Retrofit> retrofitCacheProvider;

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<AllaNorDatabase> dbProvider;

    public TicketDetailsFeature_ProvideUseCaseTicketJournalFactory(Provider<String> newPathProvider, Provider<Retrofit> retrofitCacheProvider, Provider<Retrofit> retrofitProvider, Provider<AllaNorDatabase> dbProvider) {
        this.newPathProvider = newPathProvider;
        this.retrofitCacheProvider = retrofitCacheProvider;
        this.retrofitProvider = retrofitProvider;
        this.dbProvider = dbProvider;
    }

    @Override
    public UseCaseTicketJournal get() {
        return provideUseCaseTicketJournal(newPathProvider.get(), retrofitCacheProvider.get(), retrofitProvider.get(), dbProvider.get());
    }

    /**
     * newPath is a plain String, so its value is set by whoever built this factory, not by its
     * type.
     */
    public static UseCaseTicketJournal provideUseCaseTicketJournal(String newPath, Retrofit retrofitCache, Retrofit retrofit, AllaNorDatabase db) {
        return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseTicketJournal(newPath, retrofitCache, retrofit, db));
    }
}
