package com.allaNor.siteReports.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the two Hilt modules that bind this view model into the view model map under its class
 * name key.
 */
public final class SiteReportCreateReportViewModelImpl_HiltModules {
  private SiteReportCreateReportViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SiteReportCreateReportViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key must stay equal to the fully qualified class name; renaming or moving the class
     * without changing this string breaks lookup.
     */
    public static String provide() {
      return "com.allaNor.siteReports.viewModel.SiteReportCreateReportViewModelImpl";
    }
  }
}
