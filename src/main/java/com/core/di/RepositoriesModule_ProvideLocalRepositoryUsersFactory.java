/*
 * Supplies a LocalRepositoryUsers from three inputs: the shared database, a SettingManager and a
 * LocalRepositoryCustomers. Each input comes from its own provider and goes to
 * RepositoriesModule.provideLocalRepositoryUsers. One repository is therefore built from another,
 * so resolving this one also resolves the customers repository.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryCustomers;
import com.core.repository.local.LocalRepositoryUsers;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositoryUsersFactory implements Factory<LocalRepositoryUsers> {
  private final RepositoriesModule module;

  private final Provider<AllaNorDatabase> sharedDatabaseProvider;

  private final Provider<SettingManager> settingManagerProvider;

  /**
   * Provider of the LocalRepositoryCustomers that the users repository receives. Building
   * LocalRepositoryUsers therefore requires that binding to resolve as well.
   */
  private final Provider<LocalRepositoryCustomers> localCustomerProvider;

  public RepositoriesModule_ProvideLocalRepositoryUsersFactory(RepositoriesModule module, Provider<AllaNorDatabase> sharedDatabaseProvider, Provider<SettingManager> settingManagerProvider, Provider<LocalRepositoryCustomers> localCustomerProvider) {
    this.module = module;
    this.sharedDatabaseProvider = sharedDatabaseProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.localCustomerProvider = localCustomerProvider;
  }

  @Override
  public LocalRepositoryUsers get() {
    // Providers are resolved in the order database, settings, customers. If one of them throws,
    // the ones before it have already run and the module is not called.
    return provideLocalRepositoryUsers(module, sharedDatabaseProvider.get(), settingManagerProvider.get(), localCustomerProvider.get());
  }

  public static LocalRepositoryUsers provideLocalRepositoryUsers(RepositoriesModule instance,
      AllaNorDatabase sharedDatabase, SettingManager settingManager,
      LocalRepositoryCustomers localCustomer) {
    // checkNotNullFromProvides rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryUsers(sharedDatabase, settingManager, localCustomer));
  }
}
