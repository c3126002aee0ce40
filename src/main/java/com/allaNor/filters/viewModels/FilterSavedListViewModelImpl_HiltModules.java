package com.allaNor.filters.viewModels;

import androidx.lifecycle.ViewModel;

public final class FilterSavedListViewModelImpl_HiltModules {
  private FilterSavedListViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel for key-based lookup.
     */
    public abstract ViewModel binds(FilterSavedListViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Fully qualified class name used as the key; it must change with any rename or package move.
     */
    public static String provide() {
      return "com.allaNor.filters.viewModels.FilterSavedListViewModelImpl";
    }
  }
}
