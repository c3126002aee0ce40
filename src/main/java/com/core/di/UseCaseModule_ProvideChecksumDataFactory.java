/*
 * Supplies a ChecksumData for Dagger by asking UseCaseModule.provideChecksumData for one. It
 * passes the database, a Retrofit instance and a UseCaseProjectManagement, each pulled from its
 * provider when get() is called.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.worker.syncDb.ChecksumData;
import com.core.worker.syncDb.useCases.UseCaseProjectManagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UseCaseModule_ProvideChecksumDataFactory implements Factory<ChecksumData> {
  /**
   * The module is held directly, not through a Provider, because provideChecksumData is an
   * instance method. The same module object serves every get() call.
   */
  private final UseCaseModule module;

  private final Provider<AllaNorDatabase> mDatabaseProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<UseCaseProjectManagement> useCaseProjectManagementProvider;

  public UseCaseModule_ProvideChecksumDataFactory(UseCaseModule module, Provider<AllaNorDatabase> mDatabaseProvider, Provider<Retrofit> mRetrofitProvider, Provider<UseCaseProjectManagement> useCaseProjectManagementProvider) {
    this.module = module;
    this.mDatabaseProvider = mDatabaseProvider;
    this.mRetrofitProvider = mRetrofitProvider;
    this.useCaseProjectManagementProvider = useCaseProjectManagementProvider;
  }

  @Override
  public ChecksumData get() {
    return provideChecksumData(module, mDatabaseProvider.get(), mRetrofitProvider.get(), useCaseProjectManagementProvider.get());
  }

  public static ChecksumData provideChecksumData(UseCaseModule instance, AllaNorDatabase mDatabase,
      Retrofit mRetrofit, UseCaseProjectManagement useCaseProjectManagement) {
    // Throws NullPointerException if the module returns null; otherwise the module's object is
    // returned as it is.
    return Preconditions.checkNotNullFromProvides(instance.provideChecksumData(mDatabase, mRetrofit, useCaseProjectManagement));
  }
}
