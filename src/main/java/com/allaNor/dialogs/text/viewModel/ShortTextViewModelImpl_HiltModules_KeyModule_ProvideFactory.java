/*
 * Exposes the ShortTextViewModelImpl key string as a Provider. get delegates to the static
 * provide, which passes KeyModule.provide() through Dagger's non-null check so that a null fails
 * at once. create always returns one shared instance, built when InstanceHolder is first touched.
 */
package com.allaNor.dialogs.text.viewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortTextViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShortTextViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShortTextViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ShortTextViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShortTextViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
