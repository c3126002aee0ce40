package com.allaNor.ui.ticketDetails.dialogs.journal.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Pairs the binding of the journal view model as a ViewModel with its string key.
 */
public final class TicketJournalViewModelImpl_HiltModules {
  private TicketJournalViewModelImpl_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TicketJournalViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must equal the view model's fully qualified class name so the key keeps matching.
      return "com.allaNor.ui.ticketDetails.dialogs.journal.viewModel.TicketJournalViewModelImpl";
    }
  }
}
