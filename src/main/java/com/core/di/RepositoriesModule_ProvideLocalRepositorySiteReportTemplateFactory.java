/*
 * Supplies a LocalRepositorySiteReportTemplate by passing the shared database from its provider to
 * RepositoriesModule.provideLocalRepositorySiteReportTemplate. A null result is rejected.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.siteReports.repository.local.LocalRepositorySiteReportTemplate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositorySiteReportTemplateFactory implements Factory<LocalRepositorySiteReportTemplate> {
  private final RepositoriesModule module;

  private final Provider<AllaNorDatabase> sharedDatabaseProvider;

  public RepositoriesModule_ProvideLocalRepositorySiteReportTemplateFactory(RepositoriesModule module, Provider<AllaNorDatabase> sharedDatabaseProvider) {
    this.module = module;
    this.sharedDatabaseProvider = sharedDatabaseProvider;
  }

  @Override
  public LocalRepositorySiteReportTemplate get() {
    // Each call resolves the database provider again and runs the module method. Any reuse of one
    // repository instance depends on how the provider and the module are bound.
    return provideLocalRepositorySiteReportTemplate(module, sharedDatabaseProvider.get());
  }

  public static LocalRepositorySiteReportTemplate provideLocalRepositorySiteReportTemplate(
      RepositoriesModule instance, AllaNorDatabase sharedDatabase) {
    // Rejects a null module result with a NullPointerException so that the contract is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositorySiteReportTemplate(sharedDatabase));
  }
}
