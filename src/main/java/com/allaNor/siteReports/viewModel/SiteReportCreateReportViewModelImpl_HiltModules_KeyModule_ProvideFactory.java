/*
 * Supplies the key string from KeyModule.provide to Dagger as a Factory. create returns one shared
 * instance held lazily by InstanceHolder, and every get call delegates to the static provide.
 */
package com.allaNor.siteReports.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SiteReportCreateReportViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SiteReportCreateReportViewModelImpl_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module returns null, because provider methods may not
    // yield null.
    return Preconditions.checkNotNullFromProvides(SiteReportCreateReportViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SiteReportCreateReportViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SiteReportCreateReportViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
