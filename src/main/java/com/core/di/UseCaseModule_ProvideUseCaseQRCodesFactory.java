package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseLinks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Dagger factory whose method is named provideUseCaseQRCodes but which binds UseCaseLinks.
 */
public final class UseCaseModule_ProvideUseCaseQRCodesFactory implements Factory<UseCaseLinks> {
  public static UseCaseLinks provideUseCaseQRCodes(UseCaseModule instance, Retrofit mRetrofit,
      AllaNorDatabase database) {
    // A null return from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseQRCodes(mRetrofit, database));
  }
}
