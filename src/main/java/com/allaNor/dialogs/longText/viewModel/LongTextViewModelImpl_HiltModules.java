package com.allaNor.dialogs.longText.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules that register LongTextViewModelImpl in the Hilt view model
 * map.
 */
public final class LongTextViewModelImpl_HiltModules {
  private LongTextViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the implementation as a ViewModel for multibinding.
     */
    public abstract ViewModel binds(LongTextViewModelImpl viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key must equal the class's fully qualified name; renaming the class without updating this
     * breaks lookup.
     */
    public static String provide() {
      return "com.allaNor.dialogs.longText.viewModel.LongTextViewModelImpl";
    }
  }
}
