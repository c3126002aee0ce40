package com.allaNor.ui.forgotPin.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the Hilt bindings that expose ForgotPinViewModelImpl as a ViewModel; never
 * instantiated.
 */
public final class ForgotPinViewModelImpl_HiltModules {
  private ForgotPinViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ForgotPinViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key must equal the fully qualified class name; renaming or moving the class without updating
     * it breaks the lookup.
     */
    public static String provide() {
      return "com.allaNor.ui.forgotPin.viewModel.ForgotPinViewModelImpl";
    }
  }
}
