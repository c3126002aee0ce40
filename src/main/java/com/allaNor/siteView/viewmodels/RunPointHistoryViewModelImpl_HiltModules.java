package com.allaNor.siteView.viewmodels;

import androidx.lifecycle.ViewModel;

public final class RunPointHistoryViewModelImpl_HiltModules {
  private RunPointHistoryViewModelImpl_HiltModules() {
  }

  /**
   * Binds the concrete view model under the ViewModel type for keyed lookup.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RunPointHistoryViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must equal the fully qualified class name; it has to be changed together with any rename or
     * package move.
     */
    public static String provide() {
      return "com.allaNor.siteView.viewmodels.RunPointHistoryViewModelImpl";
    }
  }
}
