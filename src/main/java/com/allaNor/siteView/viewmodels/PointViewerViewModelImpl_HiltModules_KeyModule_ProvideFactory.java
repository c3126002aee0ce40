/*
 * Provides the PointViewerViewModelImpl key string. create returns a single lazily held instance,
 * get delegates to provide, and provide throws via Preconditions if KeyModule.provide ever returns
 * null.
 */
package com.allaNor.siteView.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointViewerViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PointViewerViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PointViewerViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The holder idiom defers creation until create first runs, and the stateless factory is
     * shared.
     */
    private static final PointViewerViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointViewerViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
