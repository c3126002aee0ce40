/*
 * Serves the SiteReportImageViewModelImpl key string as a Provider. Both get and the static
 * provide return KeyModule.provide() after Dagger's non-null check, which throws rather than pass
 * on a null. create returns one shared instance, which the JVM builds when InstanceHolder is first
 * loaded.
 */
package com.allaNor.siteReports.viewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SiteReportImageViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SiteReportImageViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SiteReportImageViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SiteReportImageViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SiteReportImageViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
