/*
 * Supplies a UseCaseProjectUpdate built from the database and a UseCaseFile. get() resolves both
 * providers on each call and lets BackgroundModule.INSTANCE build the use case. The
 * project-management factory takes the result as its projectUpdate argument.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseFile;
import com.core.worker.syncDb.useCases.UseCaseProjectUpdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackgroundModule_ProvideUseCaseProjectUpdateFactory implements Factory<UseCaseProjectUpdate> {
  private final Provider<AllaNorDatabase> allaNorDatabaseProvider;

  private final Provider<UseCaseFile> useCaseFileProvider;

  public BackgroundModule_ProvideUseCaseProjectUpdateFactory(
      Provider<AllaNorDatabase> allaNorDatabaseProvider,
      Provider<UseCaseFile> useCaseFileProvider) {
    this.allaNorDatabaseProvider = allaNorDatabaseProvider;
    this.useCaseFileProvider = useCaseFileProvider;
  }

  @Override
  public UseCaseProjectUpdate get() {
    // The database is resolved before the UseCaseFile, matching the static method's parameters.
    return provideUseCaseProjectUpdate(allaNorDatabaseProvider.get(), useCaseFileProvider.get());
  }

  public static BackgroundModule_ProvideUseCaseProjectUpdateFactory create(
      Provider<AllaNorDatabase> allaNorDatabaseProvider,
      Provider<UseCaseFile> useCaseFileProvider) {
    // Each call returns a separate factory holding the given providers.
    return new BackgroundModule_ProvideUseCaseProjectUpdateFactory(allaNorDatabaseProvider, useCaseFileProvider);
  }

  public static UseCaseProjectUpdate provideUseCaseProjectUpdate(
      AllaNorDatabase db, UseCaseFile useCaseFile) {
    // checkNotNullFromProvides rejects a null result with a NullPointerException, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(BackgroundModule.INSTANCE.provideUseCaseProjectUpdate(db, useCaseFile));
  }
}
