/*
 * Supplies the local customers repository by passing the database to
 * provideLocalRepositoryCustomer on the RepositoriesModule instance held by this class.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryCustomers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositoryCustomerFactory implements Factory<LocalRepositoryCustomers> {
  private final RepositoriesModule module;

  private final Provider<AllaNorDatabase> databaseProvider;

  public RepositoriesModule_ProvideLocalRepositoryCustomerFactory(RepositoriesModule module,
      Provider<AllaNorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalRepositoryCustomers get() {
    // Each call reads databaseProvider again and nothing is cached here, so any sharing depends on
    // the module method and the database provider.
    return provideLocalRepositoryCustomer(module, databaseProvider.get());
  }

  public static LocalRepositoryCustomers provideLocalRepositoryCustomer(RepositoriesModule instance,
      AllaNorDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryCustomer(database));
  }
}
