package com.allaNor.ui.ticketDetails.dialogs.ticketUsers.viewModels;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; not instantiable.
 */
public final class TicketUsersViewModelImpl_HiltModules {
  private TicketUsersViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes TicketUsersViewModelImpl as ViewModel under its key.
     */
    public abstract ViewModel binds(TicketUsersViewModelImpl viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key must equal the fully qualified class name; update it with any rename or move.
      return "com.allaNor.ui.ticketDetails.dialogs.ticketUsers.viewModels.TicketUsersViewModelImpl";
    }
  }
}
