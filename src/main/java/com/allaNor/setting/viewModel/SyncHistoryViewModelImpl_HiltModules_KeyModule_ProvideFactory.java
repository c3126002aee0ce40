/*
 * Supplies the SyncHistoryViewModelImpl key string through one shared, stateless factory. create()
 * returns a single instance held in a lazily loaded holder. get() and provide() both return the
 * key from KeyModule after a non-null check.
 */
package com.allaNor.setting.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncHistoryViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SyncHistoryViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SyncHistoryViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SyncHistoryViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncHistoryViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
