package com.allaNor.tickets.viewModels;

import androidx.lifecycle.ViewModel;

public final class TicketsViewModelImpl_HiltModules {
  private TicketsViewModelImpl_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Makes the view model available under the ViewModel type for keyed lookup.
     */
    public abstract ViewModel binds(TicketsViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // Key string must equal the view model's fully qualified class name.
      return "com.allaNor.tickets.viewModels.TicketsViewModelImpl";
    }
  }
}
