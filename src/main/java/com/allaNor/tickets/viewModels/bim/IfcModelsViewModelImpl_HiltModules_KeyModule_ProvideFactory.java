/*
 * Exposes the IfcModelsViewModelImpl key from KeyModule as a Dagger Factory of String; create
 * returns one shared instance, and each get() gives back the same constant.
 */
package com.allaNor.tickets.viewModels.bim;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IfcModelsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IfcModelsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check cannot fail, since KeyModule.provide returns a string literal.
    return Preconditions.checkNotNullFromProvides(IfcModelsViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final IfcModelsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new IfcModelsViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
