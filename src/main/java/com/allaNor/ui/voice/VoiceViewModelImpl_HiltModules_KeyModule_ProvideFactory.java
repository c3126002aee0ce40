/*
 * Dagger factory for KeyModule's view model key string; create hands out one lazily built shared
 * instance held in InstanceHolder, and get and provide both delegate to KeyModule.provide behind a
 * non-null check.
 */
package com.allaNor.ui.voice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VoiceViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VoiceViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final VoiceViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoiceViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
