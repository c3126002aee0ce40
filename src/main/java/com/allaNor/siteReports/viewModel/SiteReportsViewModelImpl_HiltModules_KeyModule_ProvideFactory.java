/*
 * Wraps KeyModule.provide as a Dagger Factory of String for SiteReportsViewModelImpl's key. create
 * hands out a single instance kept in InstanceHolder, which the JVM builds on first access.
 */
package com.allaNor.siteReports.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SiteReportsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SiteReportsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SiteReportsViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SiteReportsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SiteReportsViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
