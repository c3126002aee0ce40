package com.allaNor.tickets.viewModels.plan;

import androidx.lifecycle.ViewModel;

/**
 * Registers PlanComparisonViewModelImpl as a ViewModel and supplies its string key.
 */
public final class PlanComparisonViewModelImpl_HiltModules {
  private PlanComparisonViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PlanComparisonViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must equal the class's fully qualified name, or the view model lookup fails after a rename
      // or move.
      return "com.allaNor.tickets.viewModels.plan.PlanComparisonViewModelImpl";
    }
  }
}
