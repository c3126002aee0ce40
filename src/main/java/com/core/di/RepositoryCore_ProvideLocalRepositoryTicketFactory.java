/*
 * Supplies a LocalRepositoryTicket from the database, a SettingManager and a RepositoryAsset, each
 * taken from its own provider and passed to RepositoryCore.provideLocalRepositoryTicket. A local
 * repository thus depends on the remote asset repository, so resolving it also resolves
 * RepositoryAsset. The static helper makes the call and rejects null.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryTicket;
import com.core.repository.remote.RepositoryAsset;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryCore_ProvideLocalRepositoryTicketFactory implements Factory<LocalRepositoryTicket> {
  private final RepositoryCore module;

  private final Provider<AllaNorDatabase> databaseProvider;

  private final Provider<SettingManager> settingManagerProvider;

  /**
   * Provider of the RepositoryAsset given to the local repository. Resolving it pulls in that
   * repository's own inputs.
   */
  private final Provider<RepositoryAsset> repositoryAssetsProvider;

  public RepositoryCore_ProvideLocalRepositoryTicketFactory(RepositoryCore module, Provider<AllaNorDatabase> databaseProvider, Provider<SettingManager> settingManagerProvider, Provider<RepositoryAsset> repositoryAssetsProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.repositoryAssetsProvider = repositoryAssetsProvider;
  }

  @Override
  public LocalRepositoryTicket get() {
    // Order of resolution is database, settings, asset repository. A throw from a later provider
    // stops the call after the earlier ones have run.
    return provideLocalRepositoryTicket(module, databaseProvider.get(), settingManagerProvider.get(), repositoryAssetsProvider.get());
  }

  public static LocalRepositoryTicket provideLocalRepositoryTicket(RepositoryCore instance,
      AllaNorDatabase database, SettingManager settingManager,
      RepositoryAsset repositoryAssets) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryTicket(database, settingManager, repositoryAssets));
  }
}
