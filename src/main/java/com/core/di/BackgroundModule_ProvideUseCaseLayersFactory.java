/*
 * Supplies a UseCaseLayer built from a Retrofit client and the database. get() resolves both
 * providers and lets BackgroundModule.INSTANCE create the use case, which the project-management
 * factory then takes as an input.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseLayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackgroundModule_ProvideUseCaseLayersFactory implements Factory<UseCaseLayer> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AllaNorDatabase> databaseProvider;

  public BackgroundModule_ProvideUseCaseLayersFactory(Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> databaseProvider) {
    this.retrofitProvider = retrofitProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UseCaseLayer get() {
    // Retrofit comes first and the database second, matching provideUseCaseLayers.
    return provideUseCaseLayers(retrofitProvider.get(), databaseProvider.get());
  }

  public static BackgroundModule_ProvideUseCaseLayersFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AllaNorDatabase> databaseProvider) {
    return new BackgroundModule_ProvideUseCaseLayersFactory(retrofitProvider, databaseProvider);
  }

  public static UseCaseLayer provideUseCaseLayers(Retrofit retrofit, AllaNorDatabase db) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BackgroundModule.INSTANCE.provideUseCaseLayers(retrofit, db));
  }
}
