package com.allaNor.siteReports.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the modules that register the photo view model with Hilt's view model map.
 */
public final class ProjectReportPhotoViewModelImpl_HiltModules {
  private ProjectReportPhotoViewModelImpl_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key must equal the fully qualified class name of the view model it registers.
      return "com.allaNor.siteReports.viewModel.ProjectReportPhotoViewModelImpl";
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel multibinding.
     */
    public abstract ViewModel binds(ProjectReportPhotoViewModelImpl vm);
  }
}
