package com.allaNor.siteView.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Groups the view model's Hilt bindings; the private constructor keeps it from being instantiated.
 */
public final class RunsViewModelImpl_HiltModules {
  private RunsViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RunsViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string must match the view model's fully qualified class name, since it serves
     * as the map key.
     */
    public static String provide() {
      return "com.allaNor.siteView.viewmodels.RunsViewModelImpl";
    }
  }
}
