package com.allaNor.siteReports.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Never instantiated; holds only the binding and the key for SiteReportTicketsViewModelImpl.
 */
public final class SiteReportTicketsViewModelImpl_HiltModules {
  private SiteReportTicketsViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets SiteReportTicketsViewModelImpl be requested as a plain ViewModel.
     */
    public abstract ViewModel binds(SiteReportTicketsViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must match the fully qualified class name; moving or renaming the class requires changing
     * this string.
     */
    public static String provide() {
      return "com.allaNor.siteReports.viewModel.SiteReportTicketsViewModelImpl";
    }
  }
}
