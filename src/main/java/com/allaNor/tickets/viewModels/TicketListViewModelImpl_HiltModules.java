package com.allaNor.tickets.viewModels;

import androidx.lifecycle.ViewModel;

public final class TicketListViewModelImpl_HiltModules {
  private TicketListViewModelImpl_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Exposes the view model as a ViewModel so it can be found by key in the multibinding map.
     */
    public abstract ViewModel binds(TicketListViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // Key string must match the view model's fully qualified class name.
      return "com.allaNor.tickets.viewModels.TicketListViewModelImpl";
    }
  }
}
