/*
 * Pairs an abstract method that types SiteReportImageViewModelImpl as a ViewModel with a key
 * string equal to that class's fully qualified name. Code outside the class cannot create any of
 * the three classes.
 */
package com.allaNor.siteReports.viewModel;

import androidx.lifecycle.ViewModel;

public final class SiteReportImageViewModelImpl_HiltModules {
  private SiteReportImageViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SiteReportImageViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.allaNor.siteReports.viewModel.SiteReportImageViewModelImpl";
    }
  }
}
