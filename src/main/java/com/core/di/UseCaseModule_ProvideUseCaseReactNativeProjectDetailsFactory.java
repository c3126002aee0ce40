/*
 * Creates UseCaseReactProjectDetails through UseCaseModule.provideUseCaseReactNativeProjectDetails
 * from the database and a SyncAccountManager. Both are resolved only when get() is called, and a
 * null module result is rejected.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseReactProjectDetails;
import com.core.worker.syncDb.SyncAccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes no Retrofit, so building this use case needs only the database and the account manager.
 */
public final class UseCaseModule_ProvideUseCaseReactNativeProjectDetailsFactory implements Factory<UseCaseReactProjectDetails> {
  private final UseCaseModule module;

  private final Provider<AllaNorDatabase> databaseProvider;

  private final Provider<SyncAccountManager> syncAccountManagerProvider;

  public UseCaseModule_ProvideUseCaseReactNativeProjectDetailsFactory(UseCaseModule module, Provider<AllaNorDatabase> databaseProvider, Provider<SyncAccountManager> syncAccountManagerProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.syncAccountManagerProvider = syncAccountManagerProvider;
  }

  @Override
  public UseCaseReactProjectDetails get() {
    return provideUseCaseReactNativeProjectDetails(module, databaseProvider.get(), syncAccountManagerProvider.get());
  }

  public static UseCaseReactProjectDetails provideUseCaseReactNativeProjectDetails(
      UseCaseModule instance, AllaNorDatabase database, SyncAccountManager syncAccountManager) {
    // Any null from the module surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseReactNativeProjectDetails(database, syncAccountManager));
  }
}
