package com.allaNor.dialogs.time.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Never instantiated; holds only the binding and the key for TimeViewModelImpl.
 */
public final class TimeViewModelImpl_HiltModules {
  private TimeViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets TimeViewModelImpl be requested as a plain ViewModel.
     */
    public abstract ViewModel binds(TimeViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must match the fully qualified class name; moving or renaming the class requires changing
     * this string too.
     */
    public static String provide() {
      return "com.allaNor.dialogs.time.viewModel.TimeViewModelImpl";
    }
  }
}
