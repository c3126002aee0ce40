/*
 * Wraps KeyModule.provide as a field-less Dagger Factory of String. create always returns the same
 * shared instance, and both get and the static provide yield the key after a null check.
 */
package com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubTicketListViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubTicketListViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide ever returns null, so no null key is
    // handed on.
    return Preconditions.checkNotNullFromProvides(SubTicketListViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom defers building INSTANCE until create first accesses it.
   */
  public static final class InstanceHolder {
    private static final SubTicketListViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubTicketListViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
