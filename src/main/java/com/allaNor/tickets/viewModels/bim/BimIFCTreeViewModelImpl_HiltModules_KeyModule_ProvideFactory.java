/*
 * Wraps the BimIFCTreeViewModelImpl key from KeyModule as a Dagger Factory of String; create
 * always returns one shared instance, and every get() produces the same constant.
 */
package com.allaNor.tickets.viewModels.bim;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BimIFCTreeViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BimIFCTreeViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check always passes, since KeyModule.provide returns a string literal.
    return Preconditions.checkNotNullFromProvides(BimIFCTreeViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final BimIFCTreeViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new BimIFCTreeViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
