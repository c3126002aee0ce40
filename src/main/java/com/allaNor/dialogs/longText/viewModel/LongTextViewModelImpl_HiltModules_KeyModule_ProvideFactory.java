/*
 * Supplies the KeyModule class-name string to Dagger through one shared factory, checking that the
 * module's result is not null.
 */
package com.allaNor.dialogs.longText.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LongTextViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LongTextViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised by the JVM on first access, so the single instance is built
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LongTextViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final LongTextViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new LongTextViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
