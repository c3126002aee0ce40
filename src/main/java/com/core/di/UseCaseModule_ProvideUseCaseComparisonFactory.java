/*
 * Builds the UseCaseComparison from the tickets package through
 * UseCaseModule.provideUseCaseComparison. It supplies an account URL string, the database,
 * Retrofit, a UseCasePlan and the SettingManager. Each get() resolves all five providers again,
 * left to right, then checks the module's result for null.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCasePlan;
import com.lorsarix.ui.SettingManager;
import com.allaNor.tickets.useCases.UseCaseComparison;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UseCaseModule_ProvideUseCaseComparisonFactory implements Factory<UseCaseComparison> {
  private final UseCaseModule module;

  /**
   * The account URL arrives as a plain String through its own Provider and is read each time get()
   * runs. A UseCaseComparison built later receives whatever String that provider returns at that
   * moment.
   */
  private final Provider<String> mAccountUrlProvider;

  private final Provider<AllaNorDatabase> mDatabaseProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<UseCasePlan> mUseCasePlanProvider;

  private final Provider<SettingManager> mSettingProvider;

  public UseCaseModule_ProvideUseCaseComparisonFactory(UseCaseModule module, Provider<String> mAccountUrlProvider, Provider<AllaNorDatabase> mDatabaseProvider, Provider<Retrofit> mRetrofitProvider, Provider<UseCasePlan> mUseCasePlanProvider, Provider<SettingManager> mSettingProvider) {
    this.module = module;
    this.mAccountUrlProvider = mAccountUrlProvider;
    this.mDatabaseProvider = mDatabaseProvider;
    this.mRetrofitProvider = mRetrofitProvider;
    this.mUseCasePlanProvider = mUseCasePlanProvider;
    this.mSettingProvider = mSettingProvider;
  }

  @Override
  public UseCaseComparison get() {
    return provideUseCaseComparison(module, mAccountUrlProvider.get(), mDatabaseProvider.get(), mRetrofitProvider.get(), mUseCasePlanProvider.get(), mSettingProvider.get());
  }

  public static UseCaseComparison provideUseCaseComparison(UseCaseModule instance, String mAccountUrl,
      AllaNorDatabase mDatabase, Retrofit mRetrofit, UseCasePlan mUseCasePlan,
      SettingManager mSetting) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseComparison(mAccountUrl, mDatabase, mRetrofit, mUseCasePlan, mSetting));
  }
}
