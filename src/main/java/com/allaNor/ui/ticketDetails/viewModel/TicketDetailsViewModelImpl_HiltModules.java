package com.allaNor.ui.ticketDetails.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the Hilt modules for this view model. The private constructors stop these holders from
 * being instantiated.
 */
public final class TicketDetailsViewModelImpl_HiltModules {
  private TicketDetailsViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TicketDetailsViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name as a literal. It must be updated if the class is
     * renamed or moved.
     */
    public static String provide() {
      return "com.allaNor.ui.ticketDetails.viewModel.TicketDetailsViewModelImpl";
    }
  }
}
