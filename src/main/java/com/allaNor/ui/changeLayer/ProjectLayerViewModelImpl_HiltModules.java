package com.allaNor.ui.changeLayer;

import androidx.lifecycle.ViewModel;

/**
 * Registers ProjectLayerViewModelImpl as a ViewModel and supplies its string key.
 */
public final class ProjectLayerViewModelImpl_HiltModules {
  private ProjectLayerViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProjectLayerViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must equal the class's fully qualified name, or the lookup fails after a rename or move.
      return "com.allaNor.ui.changeLayer.ProjectLayerViewModelImpl";
    }
  }
}
