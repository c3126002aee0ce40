/*
 * Exposes the TicketSelectionViewModelImpl key string as a Dagger Factory. The single instance
 * lives in InstanceHolder and is returned by create, and get calls the static provide.
 */
package com.allaNor.siteReports.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketSelectionViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketSelectionViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TicketSelectionViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final TicketSelectionViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketSelectionViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
