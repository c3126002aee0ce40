/*
 * Dagger factory for UseCasePoint built from Retrofit, the database and the assets use case. get()
 * resolves the three providers in signature order and calls the RunFeature object's provider
 * method. The static create() and the static provider method give two entry points: one from
 * providers, one from ready instances.
 */
package com.allaNor.siteView.di;

import com.allaNor.siteView.useCases.UseCasePoint;
import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseAssets;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the point use case from the module's provider method.
 */
public final class RunFeature_ProvideUseCasePointFactory implements Factory<UseCasePoint> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<AllaNorDatabase> dbProvider;
  private final Provider<UseCaseAssets> useCaseAssetsProvider;

  public RunFeature_ProvideUseCasePointFactory(Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> dbProvider,
      Provider<UseCaseAssets> useCaseAssetsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.dbProvider = dbProvider;
    this.useCaseAssetsProvider = useCaseAssetsProvider;
  }

  @Override
  public UseCasePoint get() {
    // Each call reaches the module method again; this class keeps no instance between calls.
    return provideUseCasePoint(retrofitProvider.get(), dbProvider.get(), useCaseAssetsProvider.get());
  }

  public static RunFeature_ProvideUseCasePointFactory create(Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> dbProvider,
      Provider<UseCaseAssets> useCaseAssetsProvider) {
    // Only stores the providers; nothing is resolved at construction.
    return new RunFeature_ProvideUseCasePointFactory(retrofitProvider, dbProvider, useCaseAssetsProvider);
  }

  public static UseCasePoint provideUseCasePoint(Retrofit retrofit, AllaNorDatabase db, UseCaseAssets useCaseAssets) {
    // A null return from the module method is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(RunFeature.INSTANCE.provideUseCasePoint(retrofit, db, useCaseAssets));
  }
}
