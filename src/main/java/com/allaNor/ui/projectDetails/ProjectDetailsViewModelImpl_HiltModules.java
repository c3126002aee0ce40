package com.allaNor.ui.projectDetails;

import androidx.lifecycle.ViewModel;

public final class ProjectDetailsViewModelImpl_HiltModules {
  private ProjectDetailsViewModelImpl_HiltModules() {
  }

  /**
   * The returned class name must match the view model class, since it is the lookup key for the
   * binding.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.allaNor.ui.projectDetails.ProjectDetailsViewModelImpl";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the implementation as a ViewModel under the key above.
     */
    public abstract ViewModel binds(ProjectDetailsViewModelImpl vm);
  }
}
