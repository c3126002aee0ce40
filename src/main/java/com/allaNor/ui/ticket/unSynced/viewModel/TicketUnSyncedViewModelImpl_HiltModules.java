package com.allaNor.ui.ticket.unSynced.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the view model binding modules; the private constructor stops instantiation.
 */
public final class TicketUnSyncedViewModelImpl_HiltModules {
  private TicketUnSyncedViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the implementation into the ViewModel map under the key from KeyModule.
     */
    public abstract ViewModel binds(TicketUnSyncedViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Map key is the fully qualified class name, so it must change if the class is moved or
     * renamed.
     */
    public static String provide() {
      return "com.allaNor.ui.ticket.unSynced.viewModel.TicketUnSyncedViewModelImpl";
    }
  }
}
