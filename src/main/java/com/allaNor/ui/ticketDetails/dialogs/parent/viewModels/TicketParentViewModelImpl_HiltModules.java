package com.allaNor.ui.ticketDetails.dialogs.parent.viewModels;

import androidx.lifecycle.ViewModel;

/**
 * Pairs the binding of the parent view model as a ViewModel with its string key.
 */
public final class TicketParentViewModelImpl_HiltModules {
  private TicketParentViewModelImpl_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TicketParentViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must equal the view model's fully qualified class name so the key keeps matching.
      return "com.allaNor.ui.ticketDetails.dialogs.parent.viewModels.TicketParentViewModelImpl";
    }
  }
}
