package com.allaNor.siteView.viewmodels;

import androidx.lifecycle.ViewModel;

public final class RunListViewModelImpl_HiltModules {
  private RunListViewModelImpl_HiltModules() {
  }

  /**
   * Binds the concrete view model to the ViewModel type so it can be looked up by key.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RunListViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name; a rename of the class without this string leaves
     * the binding looked up under the old name.
     */
    public static String provide() {
      return "com.allaNor.siteView.viewmodels.RunListViewModelImpl";
    }
  }
}
