/*
 * Supplies a RepositoryTickets by passing Retrofit, a SettingManager and two local repositories to
 * RepositoryCore.provideRepositoryTicket. The two local repositories are the main one and the
 * seen-state one. Each input is taken from its provider on every get(). The main local repository
 * itself depends on RepositoryAsset, so building this value can reach deep into the asset chain.
 */
package com.core.di;

import com.core.repository.local.LocalRepositoryTicket;
import com.core.repository.local.LocalRepositoryTicketSeen;
import com.core.repository.remote.RepositoryTickets;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryCore_ProvideRepositoryTicketFactory implements Factory<RepositoryTickets> {
  private final RepositoryCore module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SettingManager> settingManagerProvider;

  /**
   * Provider of the main local repository, whose own factory takes the database, settings and the
   * remote asset repository.
   */
  private final Provider<LocalRepositoryTicket> localRepositoryTicketProvider;

  /**
   * Provider of the separate seen-state repository, built by its own factory from the shared
   * database alone.
   */
  private final Provider<LocalRepositoryTicketSeen> localRepositoryTicketSeenProvider;

  public RepositoryCore_ProvideRepositoryTicketFactory(RepositoryCore module, Provider<Retrofit> retrofitProvider, Provider<SettingManager> settingManagerProvider, Provider<LocalRepositoryTicket> localRepositoryTicketProvider, Provider<LocalRepositoryTicketSeen> localRepositoryTicketSeenProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.localRepositoryTicketProvider = localRepositoryTicketProvider;
    this.localRepositoryTicketSeenProvider = localRepositoryTicketSeenProvider;
  }

  @Override
  public RepositoryTickets get() {
    // Resolves Retrofit, settings, the main local repository and the seen repository in that
    // order. For example, a failure in the seen provider happens after the asset chain behind the
    // local repository has already been resolved.
    return provideRepositoryTicket(module, retrofitProvider.get(), settingManagerProvider.get(), localRepositoryTicketProvider.get(), localRepositoryTicketSeenProvider.get());
  }

  public static RepositoryTickets provideRepositoryTicket(RepositoryCore instance,
      Retrofit retrofit, SettingManager settingManager,
      LocalRepositoryTicket localRepositoryTicket,
      LocalRepositoryTicketSeen localRepositoryTicketSeen) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryTicket(retrofit, settingManager, localRepositoryTicket, localRepositoryTicketSeen));
  }
}
