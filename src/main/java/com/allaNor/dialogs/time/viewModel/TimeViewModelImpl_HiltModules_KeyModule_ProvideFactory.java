/*
 * Offers the TimeViewModelImpl key string as a Provider. get and the static provide both return
 * KeyModule.provide() after Dagger's non-null check, which throws on null. create returns one
 * shared instance, built lazily when InstanceHolder is loaded.
 */
package com.allaNor.dialogs.time.viewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimeViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TimeViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final TimeViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
