package com.allaNor.siteReports.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Pairs a binding of the view model to ViewModel with the string key that selects it at runtime.
 */
public final class SiteReportsViewModelImpl_HiltModules {
  private SiteReportsViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SiteReportsViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must match the class's fully qualified name exactly, or the map entry and the lookup
     * diverge.
     */
    public static String provide() {
      return "com.allaNor.siteReports.viewModel.SiteReportsViewModelImpl";
    }
  }
}
