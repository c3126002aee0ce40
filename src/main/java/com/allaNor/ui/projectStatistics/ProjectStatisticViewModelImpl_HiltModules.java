package com.allaNor.ui.projectStatistics;

import androidx.lifecycle.ViewModel;

public final class ProjectStatisticViewModelImpl_HiltModules {
  private ProjectStatisticViewModelImpl_HiltModules() {
  }

  /**
   * The class name string serves as the binding key, so it must stay in step with the class.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.allaNor.ui.projectStatistics.ProjectStatisticViewModelImpl";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Makes the implementation available as a ViewModel under that key.
     */
    public abstract ViewModel binds(ProjectStatisticViewModelImpl vm);
  }
}
