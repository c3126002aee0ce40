package com.core.di;

import com.core.db.AllaNorDatabase;
import com.lorsarix.ui.signIn.useCases.UseCasePrivacyPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Dagger factory for UseCasePrivacyPolicy, provided from ViewModelFactory using Retrofit and the
 * database.
 */
public final class ViewModelFactory_ProvideUseCasePrivacyFactory implements Factory<UseCasePrivacyPolicy> {
  public static UseCasePrivacyPolicy provideUseCasePrivacy(ViewModelFactory instance,
      Retrofit retrofit, AllaNorDatabase database) {
    // A null result raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCasePrivacy(retrofit, database));
  }
}
