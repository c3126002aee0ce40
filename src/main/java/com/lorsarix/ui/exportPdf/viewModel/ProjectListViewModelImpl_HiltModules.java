package com.lorsarix.ui.exportPdf.viewModel;

import androidx.lifecycle.ViewModel;

public final class ProjectListViewModelImpl_HiltModules {
  private ProjectListViewModelImpl_HiltModules() {
  }

  /**
   * Binds ProjectListViewModelImpl as a ViewModel so the Hilt view-model factory can create it.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProjectListViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key has to equal the fully qualified name of ProjectListViewModelImpl.
     */
    public static String provide() {

      return "com.lorsarix.ui.exportPdf.viewModel.ProjectListViewModelImpl";
    }
  }
}
