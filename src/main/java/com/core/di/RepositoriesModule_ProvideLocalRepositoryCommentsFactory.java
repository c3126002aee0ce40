/*
 * Supplies LocalRepositoryComment by calling provideLocalRepositoryComments on a held
 * RepositoriesModule with the database resolved at get() time.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryComment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLocalRepositoryCommentsFactory implements Provider<LocalRepositoryComment> {
  /**
   * Stored directly rather than through a Provider, so every call goes through the same module
   * object.
   */
  private final RepositoriesModule module;

  private final Provider<AllaNorDatabase> databaseProvider;

  public RepositoriesModule_ProvideLocalRepositoryCommentsFactory(RepositoriesModule module,
      Provider<AllaNorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalRepositoryComment get() {
    return provideLocalRepositoryComments(module, databaseProvider.get());
  }

  public static LocalRepositoryComment provideLocalRepositoryComments(RepositoriesModule instance,
      AllaNorDatabase database) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryComments(database));
  }
}
