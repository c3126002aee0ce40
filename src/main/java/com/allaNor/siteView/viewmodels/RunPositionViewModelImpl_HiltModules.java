package com.allaNor.siteView.viewmodels;

import androidx.lifecycle.ViewModel;

public final class RunPositionViewModelImpl_HiltModules {
  private RunPositionViewModelImpl_HiltModules() {
  }

  /**
   * Binds the concrete view model under the ViewModel type for keyed lookup.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RunPositionViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key is the fully qualified class name and must follow any rename of the class.
     */
    public static String provide() {
      return "com.allaNor.siteView.viewmodels.RunPositionViewModelImpl";
    }
  }
}
