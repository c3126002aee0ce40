package com.lorsarix.ui.dialog.time;

import androidx.lifecycle.ViewModel;

public final class TimeViewModelImpl_HiltModules {
  private TimeViewModelImpl_HiltModules() {
  }

  /**
   * Binds TimeViewModelImpl as a ViewModel so the Hilt view-model factory can create it.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TimeViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key has to match the fully qualified class name of TimeViewModelImpl.
     */
    public static String provide() {

      return "com.lorsarix.ui.dialog.time.TimeViewModelImpl";
    }
  }
}
