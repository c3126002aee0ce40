package com.allaNor.filters.viewModels;

import androidx.lifecycle.ViewModel;

public final class FilterCriteriaDetailsSelectedViewModelImpl_HiltModules {
  private FilterCriteriaDetailsSelectedViewModelImpl_HiltModules() {
  }

  /**
   * Abstract binding that places this view model into the ViewModel map; never instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FilterCriteriaDetailsSelectedViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key must match the fully qualified class name, or a lookup by class finds nothing.
     */
    public static String provide() {
      return "com.allaNor.filters.viewModels.FilterCriteriaDetailsSelectedViewModelImpl";
    }
  }
}
