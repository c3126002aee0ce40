/*
 * Groups two modules for BimIFCTypeViewModelImpl: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies its fully qualified class name as a string key.
 */
package com.allaNor.tickets.viewModels.bim;

import androidx.lifecycle.ViewModel;

public final class BimIFCTypeViewModelImpl_HiltModules {
  private BimIFCTypeViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BimIFCTypeViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.allaNor.tickets.viewModels.bim.BimIFCTypeViewModelImpl";
    }
  }
}
