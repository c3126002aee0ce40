/*
 * Hands the KeyModule name to Dagger as a Factory of String; create always returns one shared
 * instance, and get() and provide() return the same constant.
 */
package com.allaNor.tickets.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExportPdfViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExportPdfViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check cannot fire, because KeyModule.provide returns a string literal.
    return Preconditions.checkNotNullFromProvides(ExportPdfViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ExportPdfViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExportPdfViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
