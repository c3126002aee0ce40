/*
 * Assembles UseCaseDocuments from three dependencies: a database, a UseCaseFile and a Retrofit
 * instance. Each is pulled from its own provider when get() runs and is forwarded in that order to
 * TicketDetailsFeature.INSTANCE.provideUseCaseDocument.
 */
package com.allaNor.ui.ticketDetails.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseFile;
import com.allaNor.ui.documents.useCases.UseCaseDocuments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TicketDetailsFeature_ProvideUseCaseDocumentFactory implements Factory<UseCaseDocuments> {
  private final Provider<AllaNorDatabase> dbProvider;

  private final Provider<UseCaseFile> useCaseFileProvider;

  /**
   * Takes Retrofit as a client that is already built; this factory only passes it on and sets
   * nothing on it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TicketDetailsFeature_ProvideUseCaseDocumentFactory(Provider<AllaNorDatabase> dbProvider,
      Provider<UseCaseFile> useCaseFileProvider, Provider<Retrofit> retrofitProvider) {
    this.dbProvider = dbProvider;
    this.useCaseFileProvider = useCaseFileProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Providers are resolved in argument order: database, file use case, then Retrofit. If one
   * provider throws, the later ones are never asked.
   */
  @Override
  public UseCaseDocuments get() {
    return provideUseCaseDocument(dbProvider.get(), useCaseFileProvider.get(), retrofitProvider.get());
  }

  public static TicketDetailsFeature_ProvideUseCaseDocumentFactory create(
      Provider<AllaNorDatabase> dbProvider, Provider<UseCaseFile> useCaseFileProvider,
      Provider<Retrofit> retrofitProvider) {
    return new TicketDetailsFeature_ProvideUseCaseDocumentFactory(dbProvider, useCaseFileProvider, retrofitProvider);
  }

  /**
   * The not-null check rejects a null result from the feature method.
   */
  public static UseCaseDocuments provideUseCaseDocument(AllaNorDatabase db,
      UseCaseFile useCaseFile, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(TicketDetailsFeature.INSTANCE.provideUseCaseDocument(db, useCaseFile, retrofit));
  }
}
