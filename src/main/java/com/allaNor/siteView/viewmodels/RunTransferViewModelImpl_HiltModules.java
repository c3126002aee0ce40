package com.allaNor.siteView.viewmodels;

import androidx.lifecycle.ViewModel;

public final class RunTransferViewModelImpl_HiltModules {
  private RunTransferViewModelImpl_HiltModules() {
  }

  /**
   * Binds the concrete view model under the ViewModel type for keyed lookup.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RunTransferViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key must match the fully qualified class name and change with it.
     */
    public static String provide() {
      return "com.allaNor.siteView.viewmodels.RunTransferViewModelImpl";
    }
  }
}
