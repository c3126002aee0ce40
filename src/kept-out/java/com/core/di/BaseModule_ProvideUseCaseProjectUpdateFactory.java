/*
 * Supplies UseCaseProjectUpdate from the AllaNorDatabase and a UseCaseFile through
 * BaseModule.INSTANCE. It consumes the type that AppModule_ProvideUseCaseFileFactory produces. Its
 * output is an input to BaseModule_UseCaseProjectManagementFactory.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseFile;
import com.core.worker.syncDb.useCases.UseCaseProjectUpdate;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideUseCaseProjectUpdateFactory implements Provider<UseCaseProjectUpdate> {
  private final Provider<AllaNorDatabase> allaNorDatabaseProvider;

  private final Provider<UseCaseFile> useCaseFileProvider;

  public BaseModule_ProvideUseCaseProjectUpdateFactory(
      Provider<AllaNorDatabase> allaNorDatabaseProvider,
      Provider<UseCaseFile> useCaseFileProvider) {
    this.allaNorDatabaseProvider = allaNorDatabaseProvider;
    this.useCaseFileProvider = useCaseFileProvider;
  }

  @Override
  public UseCaseProjectUpdate get() {
    // The database is resolved before the UseCaseFile.
    return provideUseCaseProjectUpdate(allaNorDatabaseProvider.get(), useCaseFileProvider.get());
  }

  public static UseCaseProjectUpdate provideUseCaseProjectUpdate(
      AllaNorDatabase allaNorDatabase, UseCaseFile useCaseFile) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideUseCaseProjectUpdate(allaNorDatabase, useCaseFile));
  }
}
