/*
 * Supplies the UseCasePushLogs that the push-data factory in this package takes as its
 * generatePushLogs argument. get() fetches the database and lets BackgroundModule.INSTANCE build
 * the use case.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.worker.syncDb.useCases.UseCasePushLogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackgroundModule_ProvideGeneratePushLogFactory implements Factory<UseCasePushLogs> {
  private final Provider<AllaNorDatabase> dbProvider;

  public BackgroundModule_ProvideGeneratePushLogFactory(Provider<AllaNorDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UseCasePushLogs get() {
    return provideGeneratePushLog(dbProvider.get());
  }

  public static BackgroundModule_ProvideGeneratePushLogFactory create(
      Provider<AllaNorDatabase> dbProvider) {
    return new BackgroundModule_ProvideGeneratePushLogFactory(dbProvider);
  }

  public static UseCasePushLogs provideGeneratePushLog(AllaNorDatabase db) {
    // A null returned by the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BackgroundModule.INSTANCE.provideGeneratePushLog(db));
  }
}
