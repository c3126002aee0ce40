/*
 * Supplies the BimIFCTypeViewModelImpl key string through one shared instance; get and provide
 * both delegate to KeyModule.provide and check its result for null.
 */
package com.allaNor.tickets.viewModels.bim;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BimIFCTypeViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BimIFCTypeViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(BimIFCTypeViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on first access from create, so the single instance is built only
   * then.
   */
  public static final class InstanceHolder {
    private static final BimIFCTypeViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new BimIFCTypeViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
