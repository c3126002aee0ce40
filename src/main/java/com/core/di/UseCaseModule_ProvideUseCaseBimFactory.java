/*
 * Produces UseCaseBim by passing the database, a JsonHelper, Retrofit and a UseCaseFile to
 * UseCaseModule.provideUseCaseBim. Each dependency is pulled from its provider when get() runs,
 * and a null return from the module fails with NullPointerException.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseBim;
import com.core.useCase.UseCaseFile;
import com.core.utils.helper.JsonHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UseCaseModule_ProvideUseCaseBimFactory implements Factory<UseCaseBim> {
  private final UseCaseModule module;

  private final Provider<AllaNorDatabase> mDatabaseProvider;

  private final Provider<JsonHelper> mJsonHelperProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  /**
   * UseCaseFile is itself provided, so it is built inside this factory's get(). That happens after
   * the database, JsonHelper and Retrofit have been resolved.
   */
  private final Provider<UseCaseFile> mUseCaseFileProvider;

  public UseCaseModule_ProvideUseCaseBimFactory(UseCaseModule module, Provider<AllaNorDatabase> mDatabaseProvider, Provider<JsonHelper> mJsonHelperProvider, Provider<Retrofit> mRetrofitProvider, Provider<UseCaseFile> mUseCaseFileProvider) {
    this.module = module;
    this.mDatabaseProvider = mDatabaseProvider;
    this.mJsonHelperProvider = mJsonHelperProvider;
    this.mRetrofitProvider = mRetrofitProvider;
    this.mUseCaseFileProvider = mUseCaseFileProvider;
  }

  @Override
  public UseCaseBim get() {
    return provideUseCaseBim(module, mDatabaseProvider.get(), mJsonHelperProvider.get(), mRetrofitProvider.get(), mUseCaseFileProvider.get());
  }

  /**
   * Lets callers bypass the providers by supplying the four instances directly.
   */
  public static UseCaseBim provideUseCaseBim(UseCaseModule instance, AllaNorDatabase mDatabase,
      JsonHelper mJsonHelper, Retrofit mRetrofit, UseCaseFile mUseCaseFile) {
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseBim(mDatabase, mJsonHelper, mRetrofit, mUseCaseFile));
  }
}
