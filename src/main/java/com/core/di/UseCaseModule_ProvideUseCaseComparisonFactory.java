package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCasePlan;
import com.lorsarix.ui.SettingManager;
import com.allaNor.tickets.useCases.UseCaseComparison;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Dagger factory for UseCaseComparison. The plain String parameter is the account URL binding, so
 * only one unqualified String binding can feed it without ambiguity.
 */
public final class UseCaseModule_ProvideUseCaseComparisonFactory implements Factory<UseCaseComparison> {
  public static UseCaseComparison provideUseCaseComparison(UseCaseModule instance, String mAccountUrl,
      AllaNorDatabase mDatabase, Retrofit mRetrofit, UseCasePlan mUseCasePlan,
      SettingManager mSetting) {
    // Forwards arguments in module order. A null result throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseComparison(mAccountUrl, mDatabase, mRetrofit, mUseCasePlan, mSetting));
  }
}
