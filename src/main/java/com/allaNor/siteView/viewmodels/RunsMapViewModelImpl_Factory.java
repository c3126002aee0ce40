/*
 * Builds RunsMapViewModelImpl objects for injection from six stored providers. The dependencies
 * are a saved-state handle, the map, plan, run and point use cases, and a map-tile loader. Each
 * get call resolves all six providers in that order and forwards the values to newInstance, which
 * invokes the constructor. Because nothing is cached here, every get returns a distinct view
 * model. This is the widest dependency set among these view models, so argument order is the main
 * thing to keep aligned when the constructor changes.
 */
package com.allaNor.siteView.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCasePlan;
import com.allaNor.siteView.useCases.UseCasePoint;
import com.allaNor.siteView.useCases.UseCaseRun;
import com.allaNor.siteView.utils.MapTilesLoader;
import com.allaNor.tickets.useCases.UseCaseMap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunsMapViewModelImpl_Factory implements Factory<RunsMapViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseMap> useCaseProvider;

  private final Provider<UseCasePlan> useCasePlanProvider;

  private final Provider<UseCaseRun> useCaseRunProvider;

  private final Provider<UseCasePoint> useCasePointProvider;

  /**
   * The tile loader is the only non-use-case collaborator besides the handle; it arrives last in
   * every constructor and method signature.
   */
  private final Provider<MapTilesLoader> mapTileLoaderProvider;

  public RunsMapViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseMap> useCaseProvider, Provider<UseCasePlan> useCasePlanProvider,
      Provider<UseCaseRun> useCaseRunProvider, Provider<UseCasePoint> useCasePointProvider,
      Provider<MapTilesLoader> mapTileLoaderProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.useCasePlanProvider = useCasePlanProvider;
    this.useCaseRunProvider = useCaseRunProvider;
    this.useCasePointProvider = useCasePointProvider;
    this.mapTileLoaderProvider = mapTileLoaderProvider;
  }

  @Override
  public RunsMapViewModelImpl get() {
    // Resolution order: handle, map use case, plan use case, run use case, point use case, tile
    // loader. If one provider throws, the providers after it are not called.
    return newInstance(handleProvider.get(), useCaseProvider.get(), useCasePlanProvider.get(), useCaseRunProvider.get(), useCasePointProvider.get(), mapTileLoaderProvider.get());
  }

  public static RunsMapViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseMap> useCaseProvider, Provider<UseCasePlan> useCasePlanProvider,
      Provider<UseCaseRun> useCaseRunProvider, Provider<UseCasePoint> useCasePointProvider,
      Provider<MapTilesLoader> mapTileLoaderProvider) {
    return new RunsMapViewModelImpl_Factory(handleProvider, useCaseProvider, useCasePlanProvider, useCaseRunProvider, useCasePointProvider, mapTileLoaderProvider);
  }

  /**
   * Static construction path that takes the six dependencies directly; its parameter order must
   * match both get and the view model's constructor.
   */
  public static RunsMapViewModelImpl newInstance(SavedStateHandle handle, UseCaseMap useCase,
      UseCasePlan useCasePlan, UseCaseRun useCaseRun, UseCasePoint useCasePoint,
      MapTilesLoader mapTileLoader) {
    return new RunsMapViewModelImpl(handle, useCase, useCasePlan, useCaseRun, useCasePoint, mapTileLoader);
  }
}
