/*
 * Supplies a LocalRepositorySiteReport by passing the shared database from its provider to
 * RepositoriesModule.provideLocalRepositorySiteReport. A null result is rejected.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.siteReports.repository.local.LocalRepositorySiteReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositorySiteReportFactory implements Factory<LocalRepositorySiteReport> {
  private final RepositoriesModule module;

  private final Provider<AllaNorDatabase> sharedDatabaseProvider;

  public RepositoriesModule_ProvideLocalRepositorySiteReportFactory(RepositoriesModule module, Provider<AllaNorDatabase> sharedDatabaseProvider) {
    this.module = module;
    this.sharedDatabaseProvider = sharedDatabaseProvider;
  }

  @Override
  public LocalRepositorySiteReport get() {
    // Fetches the database on each call and delegates to the static helper. Nothing is cached in
    // this class.
    return provideLocalRepositorySiteReport(module, sharedDatabaseProvider.get());
  }

  public static LocalRepositorySiteReport provideLocalRepositorySiteReport(RepositoriesModule instance,
      AllaNorDatabase sharedDatabase) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so get()
    // always returns an object.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositorySiteReport(sharedDatabase));
  }
}
