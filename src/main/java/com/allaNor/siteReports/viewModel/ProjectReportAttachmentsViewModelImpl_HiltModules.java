package com.allaNor.siteReports.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the modules that register the attachments view model with Hilt's view model map.
 */
public final class ProjectReportAttachmentsViewModelImpl_HiltModules {
  private ProjectReportAttachmentsViewModelImpl_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key must equal the fully qualified class name, since it is the map key under which the
     * view model is looked up.
     */
    public static String provide() {
      return "com.allaNor.siteReports.viewModel.ProjectReportAttachmentsViewModelImpl";
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel multibinding.
     */
    public abstract ViewModel binds(ProjectReportAttachmentsViewModelImpl vm);
  }
}
