/*
 * Supplies the SiteReportTicketsViewModelImpl key string as a Provider. Both get and the static
 * provide return KeyModule.provide() through Dagger's non-null check, so a null would throw
 * instead of being injected. create returns one shared instance, created when InstanceHolder is
 * first loaded.
 */
package com.allaNor.siteReports.viewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SiteReportTicketsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SiteReportTicketsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SiteReportTicketsViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SiteReportTicketsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SiteReportTicketsViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
