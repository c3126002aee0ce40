/*
 * Supplies the key-set string from KeyModule.provide() as a Dagger Factory. It holds no state, so
 * one shared instance serves every caller.
 */
package com.allaNor.ui.ticketDetails.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, so a null key never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(TicketDetailsViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final TicketDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
