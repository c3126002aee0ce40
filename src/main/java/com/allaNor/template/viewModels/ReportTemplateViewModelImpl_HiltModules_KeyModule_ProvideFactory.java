/*
 * Makes KeyModule's ReportTemplateViewModelImpl key available to Dagger. A single instance is
 * shared through InstanceHolder, and get forwards to provide.
 */
package com.allaNor.template.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportTemplateViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportTemplateViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so the key set never holds a null entry.
    return Preconditions.checkNotNullFromProvides(ReportTemplateViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built lazily by JVM class initialization, once, when create first reads it.
     */
    private static final ReportTemplateViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportTemplateViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
