/*
 * Groups two Dagger modules for BimPositionViewModelImpl: BindsModule exposes it as a ViewModel,
 * and KeyModule supplies its fully qualified class name as a string key.
 */
package com.allaNor.ui.ticketDetails.viewModel;

import androidx.lifecycle.ViewModel;

public final class BimPositionViewModelImpl_HiltModules {
  private BimPositionViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BimPositionViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.allaNor.ui.ticketDetails.viewModel.BimPositionViewModelImpl";
    }
  }
}
