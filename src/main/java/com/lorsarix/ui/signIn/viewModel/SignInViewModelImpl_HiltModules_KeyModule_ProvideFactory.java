/*
 * Supplies the SignInViewModelImpl key string as a Dagger Factory. get() forwards to provide(),
 * which calls KeyModule.provide() and fails if it returns null. create() hands out one shared
 * instance from InstanceHolder, which is created on first access.
 */
package com.lorsarix.ui.signIn.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SignInViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignInViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignInViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SignInViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
