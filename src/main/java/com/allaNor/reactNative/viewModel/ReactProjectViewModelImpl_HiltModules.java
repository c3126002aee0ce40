package com.allaNor.reactNative.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding module and the key module that register ReactProjectViewModelImpl as a
 * ViewModel.
 */
public final class ReactProjectViewModelImpl_HiltModules {
  private ReactProjectViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ReactProjectViewModelImpl under the ViewModel type for map lookup.
     */
    public abstract ViewModel binds(ReactProjectViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key must equal the fully qualified class name; a rename or move without updating it
      // breaks the lookup.
      return "com.allaNor.reactNative.viewModel.ReactProjectViewModelImpl";
    }
  }
}
