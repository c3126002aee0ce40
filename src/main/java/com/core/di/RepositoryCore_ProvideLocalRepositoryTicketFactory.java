package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.repository.local.LocalRepositoryTicket;
import com.core.repository.remote.RepositoryAsset;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LocalRepositoryTicket; it depends on the remote RepositoryAsset, so that binding
 * must be resolvable.
 */
public final class RepositoryCore_ProvideLocalRepositoryTicketFactory implements Factory<LocalRepositoryTicket> {
  public static LocalRepositoryTicket provideLocalRepositoryTicket(RepositoryCore instance,
      AllaNorDatabase database, SettingManager settingManager,
      RepositoryAsset repositoryAssets) {
    // Arguments pass in declared order; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepositoryTicket(database, settingManager, repositoryAssets));
  }
}
