/*
 * Supplies the PrivacyPolicyViewModelImpl key string as a Dagger Factory. get() delegates to
 * provide(), which calls KeyModule.provide() and fails on a null result via
 * checkNotNullFromProvides. create() always returns the one instance held by InstanceHolder, which
 * the JVM creates on first access.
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
public final class PrivacyPolicyViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrivacyPolicyViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrivacyPolicyViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final PrivacyPolicyViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyPolicyViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
