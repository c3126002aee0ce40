/*
 * Supplies the CameraConnectViewModelImpl key string by delegating to KeyModule.provide, and
 * serves it through one shared factory instance.
 */
package com.allaNor.siteView.ui.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraConnectViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CameraConnectViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the single instance in InstanceHolder, which is created on first use; the
    // factory has no fields, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check makes a null key from the module fail at once, before it can reach the key
    // set.
    return Preconditions.checkNotNullFromProvides(CameraConnectViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CameraConnectViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraConnectViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
