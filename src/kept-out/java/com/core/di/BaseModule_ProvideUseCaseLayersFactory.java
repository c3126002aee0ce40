/*
 * Supplies a UseCaseLayer built by BaseModule.INSTANCE from Retrofit and the AllaNorDatabase. Both
 * are fetched only when get() is called.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseLayer;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseModule_ProvideUseCaseLayersFactory implements Provider<UseCaseLayer> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AllaNorDatabase> allaNorDatabaseProvider;

  public BaseModule_ProvideUseCaseLayersFactory(Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> allaNorDatabaseProvider) {
    this.retrofitProvider = retrofitProvider;
    this.allaNorDatabaseProvider = allaNorDatabaseProvider;
  }

  @Override
  public UseCaseLayer get() {
    // Retrofit is resolved before the database. Both are fetched anew on every call.
    return provideUseCaseLayers(retrofitProvider.get(), allaNorDatabaseProvider.get());
  }

  public static UseCaseLayer provideUseCaseLayers(Retrofit retrofit,
      AllaNorDatabase allaNorDatabase) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideUseCaseLayers(retrofit, allaNorDatabase));
  }
}
