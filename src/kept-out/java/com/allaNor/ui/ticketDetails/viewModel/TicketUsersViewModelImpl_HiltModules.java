/*
 * Groups two Dagger modules for TicketUsersViewModelImpl: BindsModule exposes it as a ViewModel,
 * and KeyModule supplies its fully qualified class name as a string key.
 */
package com.allaNor.ui.ticketDetails.viewModel;

import androidx.lifecycle.ViewModel;

public final class TicketUsersViewModelImpl_HiltModules {
  private TicketUsersViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TicketUsersViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.allaNor.ui.ticketDetails.viewModel.TicketUsersViewModelImpl";
    }
  }
}
