package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseBim;
import com.core.useCase.UseCaseFile;
import com.core.utils.helper.JsonHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Dagger factory for UseCaseBim. It depends on UseCaseFile and JsonHelper, so both must be bound
 * in the same component.
 */
public final class UseCaseModule_ProvideUseCaseBimFactory implements Factory<UseCaseBim> {
  public static UseCaseBim provideUseCaseBim(UseCaseModule instance, AllaNorDatabase mDatabase,
      JsonHelper mJsonHelper, Retrofit mRetrofit, UseCaseFile mUseCaseFile) {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseBim(mDatabase, mJsonHelper, mRetrofit, mUseCaseFile));
  }
}
