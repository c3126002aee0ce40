package com.allaNor.siteView.viewmodels;

import androidx.lifecycle.ViewModel;

public final class RunRecordingCompleteViewModelImpl_HiltModules {
  private RunRecordingCompleteViewModelImpl_HiltModules() {
  }

  /**
   * Binds the concrete view model under the ViewModel type for keyed lookup.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RunRecordingCompleteViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key must stay equal to the fully qualified class name across renames.
     */
    public static String provide() {
      return "com.allaNor.siteView.viewmodels.RunRecordingCompleteViewModelImpl";
    }
  }
}
