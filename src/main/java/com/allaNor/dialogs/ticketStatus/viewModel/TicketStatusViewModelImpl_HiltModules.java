package com.allaNor.dialogs.ticketStatus.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules that register TicketStatusViewModelImpl in the Hilt view model
 * map.
 */
public final class TicketStatusViewModelImpl_HiltModules {
  private TicketStatusViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the implementation as a ViewModel for multibinding.
     */
    public abstract ViewModel binds(TicketStatusViewModelImpl viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key must equal the class's fully qualified name; renaming the class without updating this
     * breaks lookup.
     */
    public static String provide() {
      return "com.allaNor.dialogs.ticketStatus.viewModel.TicketStatusViewModelImpl";
    }
  }
}
