/*
 * Supplies UseCaseProjectStatisticsImpl, built by NavigationFeature from the database alone. The
 * binding is declared on that class type itself.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.ui.projectStatistics.UseCaseProjectStatisticsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationFeature_ProvideUseCaseProjectStatisticsFactory implements Factory<UseCaseProjectStatisticsImpl> {
  private final Provider<AllaNorDatabase> dbProvider;

  public NavigationFeature_ProvideUseCaseProjectStatisticsFactory(
      Provider<AllaNorDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UseCaseProjectStatisticsImpl get() {
    // Each get() reads dbProvider again and calls the module anew; no instance is kept here.
    return provideUseCaseProjectStatistics(dbProvider.get());
  }

  public static UseCaseProjectStatisticsImpl provideUseCaseProjectStatistics(
      AllaNorDatabase db) {
    // A null from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(NavigationFeature.INSTANCE.provideUseCaseProjectStatistics(db));
  }
}
