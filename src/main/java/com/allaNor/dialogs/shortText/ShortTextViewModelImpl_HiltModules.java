package com.allaNor.dialogs.shortText;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules that register ShortTextViewModelImpl in the Hilt view model
 * map.
 */
public final class ShortTextViewModelImpl_HiltModules {
  private ShortTextViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the implementation as a ViewModel for multibinding.
     */
    public abstract ViewModel binds(ShortTextViewModelImpl viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key must equal the class's fully qualified name; renaming the class without updating this
     * breaks lookup.
     */
    public static String provide() {
      return "com.allaNor.dialogs.shortText.ShortTextViewModelImpl";
    }
  }
}
