package com.core.di;

import com.core.repository.local.LocalRepositoryTicket;
import com.core.repository.local.LocalRepositoryTicketSeen;
import com.core.repository.remote.RepositoryTickets;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Factory for RepositoryTickets; it combines Retrofit, the setting manager and the local ticket
 * and ticket seen repositories.
 */
public final class RepositoryCore_ProvideRepositoryTicketFactory implements Factory<RepositoryTickets> {
  public static RepositoryTickets provideRepositoryTicket(RepositoryCore instance,
      Retrofit retrofit, SettingManager settingManager,
      LocalRepositoryTicket localRepositoryTicket,
      LocalRepositoryTicketSeen localRepositoryTicketSeen) {
    // The four arguments pass in declared order; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryTicket(retrofit, settingManager, localRepositoryTicket, localRepositoryTicketSeen));
  }
}
