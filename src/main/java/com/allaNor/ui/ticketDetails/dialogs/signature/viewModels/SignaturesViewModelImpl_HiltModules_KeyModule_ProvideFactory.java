/*
 * Wraps KeyModule.provide as a stateless Dagger Factory of String. create hands out one shared
 * instance, and get and provide both return the key after a null check.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignaturesViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignaturesViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(SignaturesViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE lazily, the first time create touches it.
   */
  public static final class InstanceHolder {
    private static final SignaturesViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignaturesViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
