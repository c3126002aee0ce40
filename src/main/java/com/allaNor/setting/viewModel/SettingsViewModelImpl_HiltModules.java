package com.allaNor.setting.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of SettingsViewModelImpl as a ViewModel and the string key under which it is
 * looked up.
 */
public final class SettingsViewModelImpl_HiltModules {
  private SettingsViewModelImpl_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettingsViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This key must equal the view model's fully qualified class name, or the lookup by class
      // will not find the binding.
      return "com.allaNor.setting.viewModel.SettingsViewModelImpl";
    }
  }
}
