/*
 * Dagger factory that exposes KeyModule's constant key string, shared through one holder instance.
 */
package com.allaNor.backgroundSync.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BgSyncViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BgSyncViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Checks the module's result and throws if it is null before returning it.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BgSyncViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is loaded only on the first create call, so the single instance is built lazily
   * without locking.
   */
  public static final class InstanceHolder {
    private static final BgSyncViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new BgSyncViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
