package com.allaNor.setting.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of SyncHistoryViewModelImpl as a ViewModel and the string key under which it
 * is looked up.
 */
public final class SyncHistoryViewModelImpl_HiltModules {
  private SyncHistoryViewModelImpl_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SyncHistoryViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This key must equal the view model's fully qualified class name, or the lookup by class
      // will not find the binding.
      return "com.allaNor.setting.viewModel.SyncHistoryViewModelImpl";
    }
  }
}
