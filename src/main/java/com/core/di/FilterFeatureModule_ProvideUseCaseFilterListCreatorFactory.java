/*
 * Builds the filter list creator from the database and a project-contents use case. The second
 * dependency is itself a use case, so calling get() here first runs whatever provider builds
 * UseCaseProjectContents, and only then does FilterFeatureModule.provideUseCaseFilterListCreator
 * run.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.filters.useCases.UseCaseFilterListCreator;
import com.allaNor.filters.useCases.UseCaseProjectContents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterFeatureModule_ProvideUseCaseFilterListCreatorFactory implements Factory<UseCaseFilterListCreator> {
  private final Provider<AllaNorDatabase> databaseProvider;

  private final Provider<UseCaseProjectContents> useCaseProjectContentsProvider;

  public FilterFeatureModule_ProvideUseCaseFilterListCreatorFactory(
      Provider<AllaNorDatabase> databaseProvider,
      Provider<UseCaseProjectContents> useCaseProjectContentsProvider) {
    this.databaseProvider = databaseProvider;
    this.useCaseProjectContentsProvider = useCaseProjectContentsProvider;
  }

  @Override
  public UseCaseFilterListCreator get() {
    // The database is requested before the project-contents use case, so a failure in the database
    // provider stops the contents use case from being built.
    return provideUseCaseFilterListCreator(databaseProvider.get(), useCaseProjectContentsProvider.get());
  }

  public static UseCaseFilterListCreator provideUseCaseFilterListCreator(
      AllaNorDatabase database, UseCaseProjectContents useCaseProjectContents) {
    return Preconditions.checkNotNullFromProvides(FilterFeatureModule.INSTANCE.provideUseCaseFilterListCreator(database, useCaseProjectContents));
  }
}
