package com.allaNor.siteReports.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the modules that register the tickets view model with Hilt's view model map.
 */
public final class ProjectReportTicketsViewModelImpl_HiltModules {
  private ProjectReportTicketsViewModelImpl_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key must equal the fully qualified class name of the view model it registers.
      return "com.allaNor.siteReports.viewModel.ProjectReportTicketsViewModelImpl";
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel multibinding.
     */
    public abstract ViewModel binds(ProjectReportTicketsViewModelImpl vm);
  }
}
