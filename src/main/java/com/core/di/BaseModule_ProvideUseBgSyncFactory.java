/*
 * Supplies UseCaseBgSync from the AllaNorDatabase alone via BaseModule.INSTANCE. The database is
 * resolved only when get() runs.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.backgroundSync.useCase.UseCaseBgSync;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideUseBgSyncFactory implements Provider<UseCaseBgSync> {
  private final Provider<AllaNorDatabase> allaNorDatabaseProvider;

  public BaseModule_ProvideUseBgSyncFactory(Provider<AllaNorDatabase> allaNorDatabaseProvider) {
    this.allaNorDatabaseProvider = allaNorDatabaseProvider;
  }

  @Override
  public UseCaseBgSync get() {
    return provideUseBgSync(allaNorDatabaseProvider.get());
  }

  /**
   * Static form for callers that already hold the database. A null result from the module throws
   * NullPointerException.
   */
  public static UseCaseBgSync provideUseBgSync(AllaNorDatabase allaNorDatabase) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideUseBgSync(allaNorDatabase));
  }
}
