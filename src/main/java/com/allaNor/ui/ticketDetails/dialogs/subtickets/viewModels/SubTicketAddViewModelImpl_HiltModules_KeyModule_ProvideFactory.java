/*
 * Exposes KeyModule.provide as a Dagger Factory of String that holds no fields. create returns one
 * shared instance, and get delegates to the static provide, which null-checks the key.
 */
package com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubTicketAddViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubTicketAddViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides raises an error if provide returns null, so callers always get a
    // non-null key.
    return Preconditions.checkNotNullFromProvides(SubTicketAddViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates INSTANCE lazily, the first time create reads it.
   */
  public static final class InstanceHolder {
    private static final SubTicketAddViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubTicketAddViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
