/*
 * Provides the BimNodeViewModelImpl key from KeyModule to Dagger as a Factory of String; create
 * returns one shared instance, and get() returns the same constant every time.
 */
package com.allaNor.tickets.viewModels.bim;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BimNodeViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BimNodeViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check never fires, because the wrapped method returns a non-null literal.
    return Preconditions.checkNotNullFromProvides(BimNodeViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final BimNodeViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new BimNodeViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
