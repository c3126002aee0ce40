/*
 * Supplies SaveFilterViewModelImpl's key-set string as a Factory, sharing a single stateless
 * instance created lazily through a nested holder class.
 */
package com.allaNor.filters.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveFilterViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SaveFilterViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provider method returns null, which keeps null out of the key set.
    return Preconditions.checkNotNullFromProvides(SaveFilterViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SaveFilterViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveFilterViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
