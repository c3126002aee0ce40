/*
 * Exposes KeyModule.provide as a stateless Dagger Factory of String. create always returns one
 * shared instance, and get forwards to the static provide, which null-checks the key.
 */
package com.allaNor.ui.ticketDetails.dialogs.ticketUsers.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketUsersViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketUsersViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the @Provides method yields null, so a null key is
    // never returned.
    return Preconditions.checkNotNullFromProvides(TicketUsersViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create first reads it.
   */
  public static final class InstanceHolder {
    private static final TicketUsersViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketUsersViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
