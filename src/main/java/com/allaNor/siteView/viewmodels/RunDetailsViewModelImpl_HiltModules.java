package com.allaNor.siteView.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules that register RunDetailsViewModelImpl under its class name key.
 */
public final class RunDetailsViewModelImpl_HiltModules {
  private RunDetailsViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RunDetailsViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must match the fully qualified class name exactly.
     */
    public static String provide() {
      return "com.allaNor.siteView.viewmodels.RunDetailsViewModelImpl";
    }
  }
}
