/*
 * Wraps KeyModule.provide for TicketLocationViewModelImpl as a Dagger factory of its key string.
 * create always hands back the same instance. get and provide both return the module's string, and
 * a null from the module raises an exception.
 */
package com.allaNor.ui.geoLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketLocationViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketLocationViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TicketLocationViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create first touches this holder class, and JVM class initialisation
   * runs that only once.
   */
  public static final class InstanceHolder {
    private static final TicketLocationViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketLocationViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
