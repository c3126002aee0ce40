package com.allaNor.siteView.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules that register RunCompareViewModelImpl under its class name key.
 */
public final class RunCompareViewModelImpl_HiltModules {
  private RunCompareViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RunCompareViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must match the fully qualified class name exactly.
     */
    public static String provide() {
      return "com.allaNor.siteView.viewmodels.RunCompareViewModelImpl";
    }
  }
}
