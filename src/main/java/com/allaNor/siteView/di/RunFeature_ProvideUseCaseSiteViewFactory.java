/*
 * Supplies the Site View use case to Dagger. get() takes a Retrofit and an AllaNorDatabase from
 * their providers and passes both to RunFeature's provider method. Nothing is cached here, so
 * every get() calls the module method again.
 */
package com.allaNor.siteView.di;

import com.allaNor.siteView.useCases.UseCaseSiteView;
import com.core.db.AllaNorDatabase;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the Site View use case from the module's provider method.
 */
public final class RunFeature_ProvideUseCaseSiteViewFactory implements Factory<UseCaseSiteView> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<AllaNorDatabase> dbProvider;

  public RunFeature_ProvideUseCaseSiteViewFactory(Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> dbProvider) {
    this.retrofitProvider = retrofitProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public UseCaseSiteView get() {
    return provideUseCaseSiteView(retrofitProvider.get(), dbProvider.get());
  }

  public static RunFeature_ProvideUseCaseSiteViewFactory create(Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> dbProvider) {
    return new RunFeature_ProvideUseCaseSiteViewFactory(retrofitProvider, dbProvider);
  }

  /**
   * A null from RunFeature throws NullPointerException here, so a null use case never reaches the
   * injection site.
   */
  public static UseCaseSiteView provideUseCaseSiteView(Retrofit retrofit, AllaNorDatabase db) {
    return Preconditions.checkNotNullFromProvides(RunFeature.INSTANCE.provideUseCaseSiteView(retrofit, db));
  }
}
