package com.allaNor.dialogs.hierarchyList.viewModels;

import androidx.lifecycle.ViewModel;

public final class HierarchySelectViewModelImpl_HiltModules {
  private HierarchySelectViewModelImpl_HiltModules() {
  }

  /**
   * Binds the view model into the ViewModel multibinding; never instantiated, hence the private
   * constructor.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HierarchySelectViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key string matches the view model's fully qualified class name and must stay unique among
     * keyed view models.
     */
    public static String provide() {
      return "com.allaNor.dialogs.hierarchyList.viewModels.HierarchySelectViewModelImpl";
    }
  }
}
