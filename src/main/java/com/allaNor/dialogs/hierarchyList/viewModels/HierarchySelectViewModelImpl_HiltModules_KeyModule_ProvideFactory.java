/*
 * Supplies the HierarchySelectViewModelImpl key string to Dagger as a Factory<String>. The factory
 * holds no state, so one shared instance from the holder class serves all callers.
 */
package com.allaNor.dialogs.hierarchyList.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HierarchySelectViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HierarchySelectViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so the key set cannot
    // receive a null entry.
    return Preconditions.checkNotNullFromProvides(HierarchySelectViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when the JVM first initializes this nested class, which
   * happens on the first create() call, and no explicit locking is needed.
   */
  public static final class InstanceHolder {
    private static final HierarchySelectViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new HierarchySelectViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
