package com.allaNor.filters.viewModels;

import androidx.lifecycle.ViewModel;

public final class FilterFilteringViewModelImpl_HiltModules {
  private FilterFilteringViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model to the ViewModel type so it can be looked up by key.
     */
    public abstract ViewModel binds(FilterFilteringViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name; renaming or moving the class must keep this
     * string in step.
     */
    public static String provide() {
      return "com.allaNor.filters.viewModels.FilterFilteringViewModelImpl";
    }
  }
}
