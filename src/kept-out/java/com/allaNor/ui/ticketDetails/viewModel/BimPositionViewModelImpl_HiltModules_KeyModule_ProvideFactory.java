/*
 * Serves the BimPositionViewModelImpl key string as a Provider. Both get and the static provide
 * read KeyModule.provide, and Dagger's Preconditions rejects a null result. create returns one
 * shared instance held in InstanceHolder.
 */
package com.allaNor.ui.ticketDetails.viewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BimPositionViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BimPositionViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BimPositionViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * This is built on first access to InstanceHolder, through Java class initialization, so the
     * shared instance is lazy and needs no explicit locking.
     */
    private static final BimPositionViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new BimPositionViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
