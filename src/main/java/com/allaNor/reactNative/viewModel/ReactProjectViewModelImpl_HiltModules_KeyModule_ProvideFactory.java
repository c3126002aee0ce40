/*
 * Supplies the view-model key string from KeyModule.provide as a Factory and rejects a null
 * result. A single stateless instance, created lazily through the holder class, is returned by
 * every create() call.
 */
package com.allaNor.reactNative.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReactProjectViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReactProjectViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if provide ever returns null, which a @Provides method is not
    // allowed to do.
    return Preconditions.checkNotNullFromProvides(ReactProjectViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ReactProjectViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReactProjectViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
