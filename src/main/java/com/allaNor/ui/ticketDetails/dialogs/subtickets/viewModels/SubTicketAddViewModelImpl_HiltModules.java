package com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; not meant to be instantiated.
 */
public final class SubTicketAddViewModelImpl_HiltModules {
  private SubTicketAddViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as ViewModel under its key.
     */
    public abstract ViewModel binds(SubTicketAddViewModelImpl viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key must equal the class's fully qualified name, so a move or rename must update this
      // string too.
      return "com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels.SubTicketAddViewModelImpl";
    }
  }
}
