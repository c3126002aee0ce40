package com.allaNor.ui.ticketDetails.dialogs.signature.viewModels;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class SignaturesViewModelImpl_HiltModules {
  private SignaturesViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model to ViewModel so it can be looked up by its key.
     */
    public abstract ViewModel binds(SignaturesViewModelImpl viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the fully qualified class name; renaming or moving the class without changing
      // this string breaks the lookup.
      return "com.allaNor.ui.ticketDetails.dialogs.signature.viewModels.SignaturesViewModelImpl";
    }
  }
}
