package com.allaNor.ui.geoLocation;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the Hilt bindings that expose TicketLocationViewModelImpl as a ViewModel; never
 * instantiated.
 */
public final class TicketLocationViewModelImpl_HiltModules {
  private TicketLocationViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TicketLocationViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key must equal the fully qualified class name; renaming or moving the class without updating
     * it breaks the lookup.
     */
    public static String provide() {
      return "com.allaNor.ui.geoLocation.TicketLocationViewModelImpl";
    }
  }
}
