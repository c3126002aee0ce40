package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseJournal;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Dagger factory for UseCaseJournal. Its String parameter is the account URL binding, passed
 * second here.
 */
public final class UseCaseModule_ProvideUseCaseJournalFactory implements Factory<UseCaseJournal> {
  public static UseCaseJournal provideUseCaseJournal(UseCaseModule instance, Retrofit mRetrofit,
      String mAccountUrl, AllaNorDatabase mDatabase, SettingManager mSetting) {
    // Order matters: Retrofit comes first and the URL second, matching the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseJournal(mRetrofit, mAccountUrl, mDatabase, mSetting));
  }
}
