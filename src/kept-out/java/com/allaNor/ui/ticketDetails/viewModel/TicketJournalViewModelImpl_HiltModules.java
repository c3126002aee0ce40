/*
 * Groups two Dagger modules for TicketJournalViewModelImpl: BindsModule exposes it as a ViewModel,
 * and KeyModule supplies its fully qualified class name as a string key.
 */
package com.allaNor.ui.ticketDetails.viewModel;

import androidx.lifecycle.ViewModel;

public final class TicketJournalViewModelImpl_HiltModules {
  private TicketJournalViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TicketJournalViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.allaNor.ui.ticketDetails.viewModel.TicketJournalViewModelImpl";
    }
  }
}
