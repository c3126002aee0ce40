/*
 * Supplies the view model's key string to Dagger through one shared factory instance held in
 * InstanceHolder. Both get and provide delegate to KeyModule.provide.
 */
package com.allaNor.ui.ticket.unSynced.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketUnSyncedViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same holder instance on every call, because the factory has no state of its own.
   */
  public static TicketUnSyncedViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Wraps the module result in a not-null check, so a null key fails when it is provided.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TicketUnSyncedViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final TicketUnSyncedViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketUnSyncedViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
