/*
 * Exposes the ReportTemplateUsersViewModelImpl key from KeyModule to Dagger. create returns one
 * shared instance, and both get and provide produce KeyModule.provide's string.
 */
package com.allaNor.template.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportTemplateUsersViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportTemplateUsersViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result with an exception instead of letting it reach the key set.
    return Preconditions.checkNotNullFromProvides(ReportTemplateUsersViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE lazily and exactly once, when create first reads this holder.
   */
  public static final class InstanceHolder {
    private static final ReportTemplateUsersViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportTemplateUsersViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
