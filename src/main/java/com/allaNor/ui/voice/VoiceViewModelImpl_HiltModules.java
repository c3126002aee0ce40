package com.allaNor.ui.voice;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding module and key module of the view model; it is never instantiated.
 */
public final class VoiceViewModelImpl_HiltModules {
  private VoiceViewModelImpl_HiltModules() {}

  /**
   * Binds the implementation under the ViewModel type so it can be looked up by its key.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(VoiceViewModelImpl vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The key must stay equal to the fully qualified class name; renaming or moving the class
     * without updating it breaks the lookup.
     */
    public static String provide() {
      return "com.allaNor.ui.voice.VoiceViewModelImpl";
    }
  }
}
