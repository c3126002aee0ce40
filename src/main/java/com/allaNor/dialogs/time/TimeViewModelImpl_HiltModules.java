package com.allaNor.dialogs.time;

import androidx.lifecycle.ViewModel;

public final class TimeViewModelImpl_HiltModules {
  private TimeViewModelImpl_HiltModules() {
  }

  /**
   * Abstract method maps TimeViewModelImpl into the ViewModel map; the private constructor blocks
   * instances.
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
     * The key must equal the view model's fully qualified class name, or the lookup by class finds
     * nothing.
     */
    public static String provide() {
      return "com.allaNor.dialogs.time.TimeViewModelImpl";
    }
  }
}
