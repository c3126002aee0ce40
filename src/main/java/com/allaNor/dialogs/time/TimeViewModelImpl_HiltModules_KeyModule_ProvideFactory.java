/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. create() returns one shared instance,
 * and get() delegates to the static provide(), which passes the module's value through a null
 * check before returning it.
 */
package com.allaNor.dialogs.time;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimeViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module returns a string literal, so this null check cannot fail here.
    return Preconditions.checkNotNullFromProvides(TimeViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create() first touches it, and JVM class
   * initialization makes that happen once and thread-safely.
   */
  public static final class InstanceHolder {
    private static final TimeViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
