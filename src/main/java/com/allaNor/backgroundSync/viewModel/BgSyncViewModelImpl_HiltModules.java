package com.allaNor.backgroundSync.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding module and the key module for this view model.
 */
public final class BgSyncViewModelImpl_HiltModules {
  private BgSyncViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the implementation under ViewModel so the Hilt factory can find it by key.
     */
    public abstract ViewModel binds(BgSyncViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name, so renaming or moving the class requires updating
     * this string.
     */
    public static String provide() {
      return "com.allaNor.backgroundSync.viewModel.BgSyncViewModelImpl";
    }
  }
}
