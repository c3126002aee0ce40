package com.allaNor.siteReports.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Bind and key modules for the ticket selection view model; both must name the same class.
 */
public final class TicketSelectionViewModelImpl_HiltModules {
  private TicketSelectionViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TicketSelectionViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Renaming the class without changing this literal leaves the view model unreachable by key.
     */
    public static String provide() {
      return "com.allaNor.siteReports.viewModel.TicketSelectionViewModelImpl";
    }
  }
}
