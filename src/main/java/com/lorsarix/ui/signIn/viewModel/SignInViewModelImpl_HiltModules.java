package com.lorsarix.ui.signIn.viewModel;

import androidx.lifecycle.ViewModel;

public final class SignInViewModelImpl_HiltModules {
  private SignInViewModelImpl_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the fully qualified class name as the map key; renaming the class without changing
     * this breaks the view model lookup.
     */
    public static String provide() {
      return "com.lorsarix.ui.signIn.viewModel.SignInViewModelImpl";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes SignInViewModelImpl as a ViewModel for the Hilt view model map.
     */
    public abstract ViewModel binds(SignInViewModelImpl vm);
  }
}
