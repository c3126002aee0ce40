package com.lorsarix.ui.signIn.viewModel;

import androidx.lifecycle.ViewModel;

public final class PrivacyPolicyViewModelImpl_HiltModules {
  private PrivacyPolicyViewModelImpl_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key is the fully qualified class name; it must stay in step with the class name or the view
     * model lookup by key fails.
     */
    public static String provide() {
      return "com.lorsarix.ui.signIn.viewModel.PrivacyPolicyViewModelImpl";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the implementation as a ViewModel so the Hilt view model factory can map it by key.
     */
    public abstract ViewModel binds(PrivacyPolicyViewModelImpl vm);
  }
}
