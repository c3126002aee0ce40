/*
 * Supplies UseCasePrivacyPolicy from the sign-in package through
 * ViewModelFactory.provideUseCasePrivacy, using Retrofit and the database resolved at get() time.
 * A null module result throws NullPointerException.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.lorsarix.ui.signIn.useCases.UseCasePrivacyPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ViewModelFactory_ProvideUseCasePrivacyFactory implements Factory<UseCasePrivacyPolicy> {
  private final ViewModelFactory module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AllaNorDatabase> databaseProvider;

  public ViewModelFactory_ProvideUseCasePrivacyFactory(ViewModelFactory module, Provider<Retrofit> retrofitProvider, Provider<AllaNorDatabase> databaseProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UseCasePrivacyPolicy get() {
    // Retrofit is obtained before the database, matching the module method's parameter order.
    // Every call repeats both lookups and the module call.
    return provideUseCasePrivacy(module, retrofitProvider.get(), databaseProvider.get());
  }

  public static UseCasePrivacyPolicy provideUseCasePrivacy(ViewModelFactory instance,
      Retrofit retrofit, AllaNorDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideUseCasePrivacy(retrofit, database));
  }
}
