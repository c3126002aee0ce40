/*
 * Exposes KeyModule's key string to Dagger as a Factory. create always returns the one INSTANCE
 * held by InstanceHolder, and get simply forwards to provide.
 */
package com.allaNor.template.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportTemplateUserSelectionViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportTemplateUserSelectionViewModelImpl_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide ever returns null, so a null never
    // enters the key set.
    return Preconditions.checkNotNullFromProvides(ReportTemplateUserSelectionViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class idiom defers building INSTANCE until create first touches it, and the JVM's
   * class initialization makes that single construction thread-safe.
   */
  public static final class InstanceHolder {
    private static final ReportTemplateUserSelectionViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportTemplateUserSelectionViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
