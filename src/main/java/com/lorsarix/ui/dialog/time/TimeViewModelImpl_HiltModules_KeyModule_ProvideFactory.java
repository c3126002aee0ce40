/*
 * Dagger factory exposing the KeyModule class-name string; get and provide both return it after a
 * null check.
 */
package com.lorsarix.ui.dialog.time;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimeViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(TimeViewModelImpl_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is created when create first touches this class, once per class loader.
  public static final class InstanceHolder {
    private static final TimeViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
