package com.allaNor.tickets.viewModels.plan;

import androidx.lifecycle.ViewModel;

/**
 * Registers PlanVersionsViewModelImpl as a ViewModel and supplies its string key.
 */
public final class PlanVersionsViewModelImpl_HiltModules {
  private PlanVersionsViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PlanVersionsViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must equal the class's fully qualified name, or the lookup fails after a rename or move.
      return "com.allaNor.tickets.viewModels.plan.PlanVersionsViewModelImpl";
    }
  }
}
