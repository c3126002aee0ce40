package com.allaNor.dialogs.listEntry.viewModels;

import androidx.lifecycle.ViewModel;

public final class ListEntryViewModelImpl_HiltModules {
  private ListEntryViewModelImpl_HiltModules() {
  }

  /**
   * Binds the view model into the ViewModel multibinding; never instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ListEntryViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key string matches the view model's fully qualified class name and must stay unique.
     */
    public static String provide() {
      return "com.allaNor.dialogs.listEntry.viewModels.ListEntryViewModelImpl";
    }
  }
}
