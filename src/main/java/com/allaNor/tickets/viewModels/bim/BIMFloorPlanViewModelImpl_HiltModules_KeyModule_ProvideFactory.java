/*
 * Presents the BIMFloorPlanViewModelImpl key from KeyModule to Dagger as a Factory of String;
 * create returns a single shared instance, and get() always returns the same constant name.
 */
package com.allaNor.tickets.viewModels.bim;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BIMFloorPlanViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BIMFloorPlanViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This check cannot fail, because the wrapped method returns a literal and never null.
    return Preconditions.checkNotNullFromProvides(BIMFloorPlanViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final BIMFloorPlanViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new BIMFloorPlanViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
