package com.allaNor.dialogs.text.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Never instantiated; the nested classes only carry the binding and the key for
 * ShortTextViewModelImpl.
 */
public final class ShortTextViewModelImpl_HiltModules {
  private ShortTextViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets ShortTextViewModelImpl be requested as a plain ViewModel.
     */
    public abstract ViewModel binds(ShortTextViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key must equal the fully qualified class name; renaming or moving the class without
     * changing this string breaks the lookup.
     */
    public static String provide() {
      return "com.allaNor.dialogs.text.viewModel.ShortTextViewModelImpl";
    }
  }
}
