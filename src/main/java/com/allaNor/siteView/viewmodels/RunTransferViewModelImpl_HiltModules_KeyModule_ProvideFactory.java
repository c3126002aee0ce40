/*
 * Injectable Factory around the RunTransfer key provider. It returns KeyModule.provide's string
 * after checkNotNullFromProvides, which throws NullPointerException on null.
 */
package com.allaNor.siteView.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RunTransferViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RunTransferViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RunTransferViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy single instance of the stateless factory, created once when create first loads this
   * holder.
   */
  public static final class InstanceHolder {
    private static final RunTransferViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new RunTransferViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
