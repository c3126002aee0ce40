/*
 * Builds UseCaseProject through UseCaseModule.provideUseCaseProject from an account URL string,
 * the database, Retrofit, a UseCaseFile and the SettingManager. get() resolves the five providers
 * in that order each time it runs, and the static method refuses a null module result.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseFile;
import com.core.useCase.UseCaseProject;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UseCaseModule_ProvideUseCaseProjectFactory implements Factory<UseCaseProject> {
  private final UseCaseModule module;

  private final Provider<String> accountUrlProvider;

  private final Provider<AllaNorDatabase> mDatabaseProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  /**
   * UseCaseFile is resolved fourth. Its construction cost is paid inside every get() of this
   * factory, after the account URL, database and Retrofit have been fetched.
   */
  private final Provider<UseCaseFile> mUseCaseFileProvider;

  private final Provider<SettingManager> mSettingProvider;

  public UseCaseModule_ProvideUseCaseProjectFactory(UseCaseModule module, Provider<String> accountUrlProvider, Provider<AllaNorDatabase> mDatabaseProvider, Provider<Retrofit> mRetrofitProvider, Provider<UseCaseFile> mUseCaseFileProvider, Provider<SettingManager> mSettingProvider) {
    this.module = module;
    this.accountUrlProvider = accountUrlProvider;
    this.mDatabaseProvider = mDatabaseProvider;
    this.mRetrofitProvider = mRetrofitProvider;
    this.mUseCaseFileProvider = mUseCaseFileProvider;
    this.mSettingProvider = mSettingProvider;
  }

  @Override
  public UseCaseProject get() {
    return provideUseCaseProject(module, accountUrlProvider.get(), mDatabaseProvider.get(), mRetrofitProvider.get(), mUseCaseFileProvider.get(), mSettingProvider.get());
  }

  /**
   * Has the same argument order as the module method, so callers with ready instances can skip the
   * providers.
   */
  public static UseCaseProject provideUseCaseProject(UseCaseModule instance, String accountUrl,
      AllaNorDatabase mDatabase, Retrofit mRetrofit, UseCaseFile mUseCaseFile,
      SettingManager mSetting) {
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseProject(accountUrl, mDatabase, mRetrofit, mUseCaseFile, mSetting));
  }
}
