/*
 * Supplies LocalRepositoryJournal by calling a held RepositoryCore module with the database
 * resolved when get() runs.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryJournal;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryCore_ProvideLocalRepositoryJournalFactory implements Provider<LocalRepositoryJournal> {
  /**
   * Stored directly, so every get() goes through this one RepositoryCore object.
   */
  private final RepositoryCore module;

  private final Provider<AllaNorDatabase> databaseProvider;

  public RepositoryCore_ProvideLocalRepositoryJournalFactory(RepositoryCore module,
      Provider<AllaNorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalRepositoryJournal get() {
    return provideLocalRepositoryJournal(module, databaseProvider.get());
  }

  public static LocalRepositoryJournal provideLocalRepositoryJournal(RepositoryCore instance,
      AllaNorDatabase database) {
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryJournal(database));
  }
}
