package com.allaNor.siteView.ui.connect;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of the view model as a ViewModel and the string key it is found under.
 */
public final class CameraConnectViewModelImpl_HiltModules {
  private CameraConnectViewModelImpl_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CameraConnectViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the class's full name and has to stay in step with the class if it is renamed
      // or moved.
      return "com.allaNor.siteView.ui.connect.CameraConnectViewModelImpl";
    }
  }
}
