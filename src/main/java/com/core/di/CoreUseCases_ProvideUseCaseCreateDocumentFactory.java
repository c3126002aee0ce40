/*
 * Supplies a UseCaseCreateDocument from the database and a Retrofit client. get() resolves both
 * providers and calls the static method, which delegates to CoreUseCases.INSTANCE rather than to
 * the app or background modules.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseCreateDocument;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreUseCases_ProvideUseCaseCreateDocumentFactory implements Factory<UseCaseCreateDocument> {
  private final Provider<AllaNorDatabase> databaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public CoreUseCases_ProvideUseCaseCreateDocumentFactory(
      Provider<AllaNorDatabase> databaseProvider, Provider<Retrofit> retrofitProvider) {
    this.databaseProvider = databaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UseCaseCreateDocument get() {
    // The database is resolved before Retrofit, matching the parameter order of
    // provideUseCaseCreateDocument.
    return provideUseCaseCreateDocument(databaseProvider.get(), retrofitProvider.get());
  }

  public static CoreUseCases_ProvideUseCaseCreateDocumentFactory create(
      Provider<AllaNorDatabase> databaseProvider, Provider<Retrofit> retrofitProvider) {
    // A new factory is returned for each create() call.
    return new CoreUseCases_ProvideUseCaseCreateDocumentFactory(databaseProvider, retrofitProvider);
  }

  public static UseCaseCreateDocument provideUseCaseCreateDocument(AllaNorDatabase db,
      Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreUseCases.INSTANCE.provideUseCaseCreateDocument(db, retrofit));
  }
}
