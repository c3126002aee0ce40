/*
 * Assembles the navigation use case from a Retrofit instance, the database, the setting manager
 * and the customer use case. get() resolves the four providers left to right and passes them to
 * NavigationFeature.provideUseCaseNavigation. UseCaseCustomer is itself supplied by a provider, so
 * each get() also runs whatever yields the customer use case.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseCustomer;
import com.lorsarix.ui.SettingManager;
import com.allaNor.navigation.useCases.UseCaseNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationFeature_ProvideUseCaseNavigationFactory implements Factory<UseCaseNavigation> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AllaNorDatabase> dbProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<UseCaseCustomer> useCaseCustomerProvider;

  public NavigationFeature_ProvideUseCaseNavigationFactory(Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> dbProvider, Provider<SettingManager> settingManagerProvider,
      Provider<UseCaseCustomer> useCaseCustomerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.dbProvider = dbProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.useCaseCustomerProvider = useCaseCustomerProvider;
  }

  @Override
  public UseCaseNavigation get() {
    return provideUseCaseNavigation(retrofitProvider.get(), dbProvider.get(), settingManagerProvider.get(), useCaseCustomerProvider.get());
  }

  public static UseCaseNavigation provideUseCaseNavigation(Retrofit retrofit,
      AllaNorDatabase db, SettingManager settingManager, UseCaseCustomer useCaseCustomer) {
    // The static form lets code that already holds all four dependencies call the module and still
    // get the same null check.
    return Preconditions.checkNotNullFromProvides(NavigationFeature.INSTANCE.provideUseCaseNavigation(retrofit, db, settingManager, useCaseCustomer));
  }
}
