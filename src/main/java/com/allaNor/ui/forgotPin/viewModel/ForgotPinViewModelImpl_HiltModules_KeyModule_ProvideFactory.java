/*
 * Exposes the ForgotPinViewModelImpl key string from KeyModule as a Dagger factory. create always
 * returns one shared instance. Both get and provide go through KeyModule.provide, and a null from
 * it raises an exception instead of being returned.
 */
package com.allaNor.ui.forgotPin.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPinViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotPinViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForgotPinViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when create first loads this class, and the JVM's class
   * initialisation makes that one-time.
   */
  public static final class InstanceHolder {
    private static final ForgotPinViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPinViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
