package com.allaNor.siteView.ui.create.tips;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the Hilt modules that register RunStartingTipsViewModelImpl in the view model map;
 * private constructor prevents instances.
 */
public final class RunStartingTipsViewModelImpl_HiltModules {
  private RunStartingTipsViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the implementation into the map as a plain ViewModel so that the Hilt view model
     * factory can build it.
     */
    public abstract ViewModel binds(RunStartingTipsViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The map key is the fully qualified class name; it must match the class exactly or the view
     * model lookup will miss.
     */
    public static String provide() {
      return "com.allaNor.siteView.ui.create.tips.RunStartingTipsViewModelImpl";
    }
  }
}
