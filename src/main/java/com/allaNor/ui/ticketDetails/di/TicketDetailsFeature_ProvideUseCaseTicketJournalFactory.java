/*
 * Supplies UseCaseTicketJournal by resolving four providers: a base path string, the cached API,
 * Retrofit and the database. It then passes them, in that order, to the TicketDetailsFeature
 * module method. The providers are stored at construction and resolved on each get.
 */
package com.allaNor.ui.ticketDetails.di;

import com.allaNor.ui.ticketDetails.dialogs.journal.useCases.UseCaseTicketJournal;
import com.core.api.ApiCached;
import com.core.db.AllaNorDatabase;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces UseCaseTicketJournal through TicketDetailsFeature.provideUseCaseTicketJournal.
 */
public final class TicketDetailsFeature_ProvideUseCaseTicketJournalFactory implements Factory<UseCaseTicketJournal> {
  /**
   * The String handed to the module as basePath; it comes from whatever String binding the graph
   * supplies here.
   */
  private final Provider<String> basePathProvider;

  private final Provider<ApiCached> apiCachedProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AllaNorDatabase> dbProvider;

  public TicketDetailsFeature_ProvideUseCaseTicketJournalFactory(
      Provider<String> basePathProvider,
      Provider<ApiCached> apiCachedProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> dbProvider) {
    this.basePathProvider = basePathProvider;
    this.apiCachedProvider = apiCachedProvider;
    this.retrofitProvider = retrofitProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public UseCaseTicketJournal get() {
    // All four providers are resolved again on every call, left to right, before the module method
    // runs.
    return provideUseCaseTicketJournal(basePathProvider.get(), apiCachedProvider.get(), retrofitProvider.get(), dbProvider.get());
  }

  public static TicketDetailsFeature_ProvideUseCaseTicketJournalFactory create(
      Provider<String> basePathProvider,
      Provider<ApiCached> apiCachedProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> dbProvider) {
    // Static entry point for the graph, the same as calling the constructor.
    return new TicketDetailsFeature_ProvideUseCaseTicketJournalFactory(basePathProvider, apiCachedProvider, retrofitProvider, dbProvider);
  }

  public static UseCaseTicketJournal provideUseCaseTicketJournal(String basePath, ApiCached apiCached, Retrofit retrofit, AllaNorDatabase db) {
    // The module result is checked by checkNotNullFromProvides, which throws NullPointerException
    // on null.
    return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseTicketJournal(basePath, apiCached, retrofit, db));
  }
}
