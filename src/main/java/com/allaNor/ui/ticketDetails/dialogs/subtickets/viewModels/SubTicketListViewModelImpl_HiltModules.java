package com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; its private constructor prevents instances.
 */
public final class SubTicketListViewModelImpl_HiltModules {
  private SubTicketListViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes SubTicketListViewModelImpl as ViewModel under its key.
     */
    public abstract ViewModel binds(SubTicketListViewModelImpl viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key must equal the fully qualified class name; keep it in step with any rename or
      // move.
      return "com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels.SubTicketListViewModelImpl";
    }
  }
}
