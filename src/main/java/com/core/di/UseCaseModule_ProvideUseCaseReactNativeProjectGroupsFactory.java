/*
 * Builds UseCaseReactProjectGroups through UseCaseModule.provideUseCaseReactNativeProjectGroups
 * from the database and Retrofit. Each is taken from its provider on every get() call, and the
 * module's result is checked for null.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseReactProjectGroups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UseCaseModule_ProvideUseCaseReactNativeProjectGroupsFactory implements Factory<UseCaseReactProjectGroups> {
  private final UseCaseModule module;

  private final Provider<AllaNorDatabase> databaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public UseCaseModule_ProvideUseCaseReactNativeProjectGroupsFactory(UseCaseModule module, Provider<AllaNorDatabase> databaseProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UseCaseReactProjectGroups get() {
    // The database is resolved before Retrofit, matching the module method's parameter order. Each
    // call builds anew through the module.
    return provideUseCaseReactNativeProjectGroups(module, databaseProvider.get(), retrofitProvider.get());
  }

  public static UseCaseReactProjectGroups provideUseCaseReactNativeProjectGroups(
      UseCaseModule instance, AllaNorDatabase database, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseReactNativeProjectGroups(database, retrofit));
  }
}
