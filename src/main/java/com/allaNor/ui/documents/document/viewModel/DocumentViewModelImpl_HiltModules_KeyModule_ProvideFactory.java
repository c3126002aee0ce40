/*
 * Exposes KeyModule's class-name string as a Factory through one shared instance. get() and
 * provide() both route through checkNotNullFromProvides, which throws if the module returns null.
 */
package com.allaNor.ui.documents.document.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DocumentViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created once, when create() first loads this class.
   */
  public static final class InstanceHolder {
    private static final DocumentViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
