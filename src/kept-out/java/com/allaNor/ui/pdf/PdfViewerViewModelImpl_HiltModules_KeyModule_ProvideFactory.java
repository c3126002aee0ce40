/*
 * Supplies the PdfViewerViewModelImpl key string through one shared instance; get and provide both
 * delegate to KeyModule.provide and check its result for null.
 */
package com.allaNor.ui.pdf;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdfViewerViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PdfViewerViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(PdfViewerViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on first access from create, which builds the single instance only when it is first
   * requested.
   */
  public static final class InstanceHolder {
    private static final PdfViewerViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfViewerViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
