/*
 * Provides the sync-history use case by passing the database from dbProvider to
 * NavigationFeature.provideUseCaseSyncHistory on each get().
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.setting.useCase.SyncHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationFeature_ProvideUseCaseSyncHistoryFactory implements Factory<SyncHistoryUseCase> {
  private final Provider<AllaNorDatabase> dbProvider;

  public NavigationFeature_ProvideUseCaseSyncHistoryFactory(Provider<AllaNorDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SyncHistoryUseCase get() {
    return provideUseCaseSyncHistory(dbProvider.get());
  }

  public static SyncHistoryUseCase provideUseCaseSyncHistory(AllaNorDatabase db) {
    // The result is null-checked, and a null from the module becomes a NullPointerException at the
    // point of injection.
    return Preconditions.checkNotNullFromProvides(NavigationFeature.INSTANCE.provideUseCaseSyncHistory(db));
  }
}
