/*
 * Exposes the TicketListViewModelImpl key from KeyModule as a Dagger Factory of String; create
 * returns one shared instance, and every get() yields the same constant name.
 */
package com.allaNor.tickets.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketListViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketListViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The non-null check always passes, because the wrapped method returns a literal.
    return Preconditions.checkNotNullFromProvides(TicketListViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final TicketListViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketListViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
