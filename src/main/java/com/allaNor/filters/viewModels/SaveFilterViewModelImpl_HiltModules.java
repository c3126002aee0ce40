package com.allaNor.filters.viewModels;

import androidx.lifecycle.ViewModel;

public final class SaveFilterViewModelImpl_HiltModules {
  private SaveFilterViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model under the ViewModel type.
     */
    public abstract ViewModel binds(SaveFilterViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key equals the fully qualified class name and must track renames.
     */
    public static String provide() {
      return "com.allaNor.filters.viewModels.SaveFilterViewModelImpl";
    }
  }
}
