package com.allaNor.reactNative.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding module and the key module that register ReactDMSViewModelImpl as a ViewModel.
 */
public final class ReactDMSViewModelImpl_HiltModules {
  private ReactDMSViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ReactDMSViewModelImpl under the ViewModel type for map lookup.
     */
    public abstract ViewModel binds(ReactDMSViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the fully qualified class name, so renaming or moving the class must change
      // this string too.
      return "com.allaNor.reactNative.viewModel.ReactDMSViewModelImpl";
    }
  }
}
