package com.allaNor.siteReports.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the modules that register the viewer view model with Hilt's view model map.
 */
public final class ProjectReportViewerViewModelImpl_HiltModules {
  private ProjectReportViewerViewModelImpl_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key must equal the fully qualified class name of the view model it registers.
      return "com.allaNor.siteReports.viewModel.ProjectReportViewerViewModelImpl";
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel multibinding.
     */
    public abstract ViewModel binds(ProjectReportViewerViewModelImpl vm);
  }
}
