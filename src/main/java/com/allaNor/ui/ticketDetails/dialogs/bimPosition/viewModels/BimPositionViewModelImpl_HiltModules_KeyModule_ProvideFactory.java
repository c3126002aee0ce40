/*
 * Supplies KeyModule's key string through one shared factory. Both get() and the static provide()
 * return KeyModule.provide() after checkNotNullFromProvides, which throws on null. create()
 * returns the instance that InstanceHolder builds when that holder class is first loaded.
 */
package com.allaNor.ui.ticketDetails.dialogs.bimPosition.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BimPositionViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BimPositionViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BimPositionViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final BimPositionViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new BimPositionViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
