/*
 * Supplies the view-model key string from KeyModule.provide as a Factory and rejects a null
 * result. A single stateless instance, created lazily by the holder class, serves every create()
 * call.
 */
package com.allaNor.reactNative.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReactDMSViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReactDMSViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if provide returns null, because a @Provides method may not
    // yield null.
    return Preconditions.checkNotNullFromProvides(ReactDMSViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ReactDMSViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReactDMSViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
