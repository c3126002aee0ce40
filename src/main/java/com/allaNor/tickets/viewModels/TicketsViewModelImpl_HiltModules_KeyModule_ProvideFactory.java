/*
 * Turns the TicketsViewModelImpl key from KeyModule into a Dagger Factory of String; create
 * returns one shared instance, and every call yields the same constant.
 */
package com.allaNor.tickets.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check never trips, since KeyModule.provide returns a string literal.
    return Preconditions.checkNotNullFromProvides(TicketsViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final TicketsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketsViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
