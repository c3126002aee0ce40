package com.allaNor.siteView.viewmodels;

import androidx.lifecycle.ViewModel;

public final class RunsMapViewModelImpl_HiltModules {
  private RunsMapViewModelImpl_HiltModules() {
  }

  /**
   * Binds the concrete view model under the ViewModel type for keyed lookup.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RunsMapViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key is the fully qualified class name and must be updated with any rename.
     */
    public static String provide() {
      return "com.allaNor.siteView.viewmodels.RunsMapViewModelImpl";
    }
  }
}
