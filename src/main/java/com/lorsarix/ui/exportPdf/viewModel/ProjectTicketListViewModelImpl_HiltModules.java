package com.lorsarix.ui.exportPdf.viewModel;

import androidx.lifecycle.ViewModel;

public final class ProjectTicketListViewModelImpl_HiltModules {
  private ProjectTicketListViewModelImpl_HiltModules() {
  }

  /**
   * Binds ProjectTicketListViewModelImpl as a ViewModel so the Hilt view-model factory can build
   * it.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProjectTicketListViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key must match the fully qualified name of ProjectTicketListViewModelImpl.
     */
    public static String provide() {

      return "com.lorsarix.ui.exportPdf.viewModel.ProjectTicketListViewModelImpl";
    }
  }
}
