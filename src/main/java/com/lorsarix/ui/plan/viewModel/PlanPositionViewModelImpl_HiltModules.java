package com.lorsarix.ui.plan.viewModel;

import androidx.lifecycle.ViewModel;

public final class PlanPositionViewModelImpl_HiltModules {
  private PlanPositionViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a ViewModel so Hilt's view-model factory can create it.
     */
    public abstract ViewModel binds(PlanPositionViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key has to stay identical to the view model's fully qualified class name.
     */
    public static String provide() {
      return "com.lorsarix.ui.plan.viewModel.PlanPositionViewModelImpl";
    }
  }
}
