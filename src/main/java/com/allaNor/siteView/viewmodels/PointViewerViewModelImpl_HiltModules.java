package com.allaNor.siteView.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules that register PointViewerViewModelImpl under its class name key.
 */
public final class PointViewerViewModelImpl_HiltModules {
  private PointViewerViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PointViewerViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key must equal the fully qualified class name for the view model lookup to find it.
     */
    public static String provide() {
      return "com.allaNor.siteView.viewmodels.PointViewerViewModelImpl";
    }
  }
}
