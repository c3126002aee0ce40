/*
 * Builds RecordRunVideoViewModelImpl instances for Dagger from five providers: a SavedStateHandle,
 * SiteViewManager, UseCaseRun, UseCaseMap and UseCaseRunTelemetry. create and the constructor only
 * store the providers. get resolves each provider once and passes the results to newInstance,
 * which calls the view model's constructor. No value is cached, so every get builds a new view
 * model from fresh provider calls.
 */
package com.allaNor.siteView.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.siteView.camera.SiteViewManager;
import com.allaNor.siteView.useCases.UseCaseRun;
import com.allaNor.siteView.useCases.UseCaseRunTelemetry;
import com.allaNor.tickets.useCases.UseCaseMap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordRunVideoViewModelImpl_Factory implements Factory<RecordRunVideoViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<SiteViewManager> siteViewManagerProvider;

  private final Provider<UseCaseRun> useCaseRunProvider;

  private final Provider<UseCaseMap> useCaseMapProvider;

  private final Provider<UseCaseRunTelemetry> useCaseRunTelemetryProvider;

  public RecordRunVideoViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<SiteViewManager> siteViewManagerProvider, Provider<UseCaseRun> useCaseRunProvider,
      Provider<UseCaseMap> useCaseMapProvider,
      Provider<UseCaseRunTelemetry> useCaseRunTelemetryProvider) {
    this.handleProvider = handleProvider;
    this.siteViewManagerProvider = siteViewManagerProvider;
    this.useCaseRunProvider = useCaseRunProvider;
    this.useCaseMapProvider = useCaseMapProvider;
    this.useCaseRunTelemetryProvider = useCaseRunTelemetryProvider;
  }

  @Override
  public RecordRunVideoViewModelImpl get() {
    // Providers are queried left to right in constructor order, handle first and telemetry last.
    // An exception from any get stops construction before the view model exists.
    return newInstance(handleProvider.get(), siteViewManagerProvider.get(), useCaseRunProvider.get(), useCaseMapProvider.get(), useCaseRunTelemetryProvider.get());
  }

  public static RecordRunVideoViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<SiteViewManager> siteViewManagerProvider, Provider<UseCaseRun> useCaseRunProvider,
      Provider<UseCaseMap> useCaseMapProvider,
      Provider<UseCaseRunTelemetry> useCaseRunTelemetryProvider) {
    return new RecordRunVideoViewModelImpl_Factory(handleProvider, siteViewManagerProvider, useCaseRunProvider, useCaseMapProvider, useCaseRunTelemetryProvider);
  }

  /**
   * Takes values rather than providers, for callers that already hold all five dependencies. The
   * parameter order follows the constructor's.
   */
  public static RecordRunVideoViewModelImpl newInstance(SavedStateHandle handle,
      SiteViewManager siteViewManager, UseCaseRun useCaseRun, UseCaseMap useCaseMap,
      UseCaseRunTelemetry useCaseRunTelemetry) {
    return new RecordRunVideoViewModelImpl(handle, siteViewManager, useCaseRun, useCaseMap, useCaseRunTelemetry);
  }
}
