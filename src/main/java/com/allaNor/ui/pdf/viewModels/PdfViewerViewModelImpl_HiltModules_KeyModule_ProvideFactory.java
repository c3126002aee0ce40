/*
 * Dagger factory for KeyModule's key string. create returns one shared instance that
 * InstanceHolder builds on first use, and provide fails if KeyModule.provide returns null.
 */
package com.allaNor.ui.pdf.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfViewerViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PdfViewerViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null, instead of letting null reach the key set.
    return Preconditions.checkNotNullFromProvides(PdfViewerViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final PdfViewerViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfViewerViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
