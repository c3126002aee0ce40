/*
 * Supplies UseCaseLinks from UseCaseModule.provideUseCaseQRCodes, given Retrofit and the database
 * pulled from providers at get() time. A null result is rejected.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseLinks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The bound type is UseCaseLinks, even though the methods here are named provideUseCaseQRCodes.
 * Consumers request UseCaseLinks.
 */
public final class UseCaseModule_ProvideUseCaseQRCodesFactory implements Factory<UseCaseLinks> {
  private final UseCaseModule module;

  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<AllaNorDatabase> databaseProvider;

  public UseCaseModule_ProvideUseCaseQRCodesFactory(UseCaseModule module, Provider<Retrofit> mRetrofitProvider, Provider<AllaNorDatabase> databaseProvider) {
    this.module = module;
    this.mRetrofitProvider = mRetrofitProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UseCaseLinks get() {
    return provideUseCaseQRCodes(module, mRetrofitProvider.get(), databaseProvider.get());
  }

  /**
   * Forwards ready instances straight to the module without using the providers.
   */
  public static UseCaseLinks provideUseCaseQRCodes(UseCaseModule instance, Retrofit mRetrofit,
      AllaNorDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseQRCodes(mRetrofit, database));
  }
}
