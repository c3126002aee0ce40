/*
 * Builds MapViewModelImpl objects by keeping one Provider for each of its six constructor
 * arguments and drawing a value from every provider whenever get is called. create captures the
 * providers, get resolves them in constructor order, and newInstance is the only place that calls
 * the constructor. A change to the view model's constructor therefore has to be mirrored in the
 * fields, create, get and newInstance together.
 */
package com.allaNor.tickets.viewModels.map;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseBim;
import com.lorsarix.ui.SettingManager;
import com.allaNor.tickets.useCases.UseCaseMap;
import com.allanor.unityViewer.UnityViewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewModelImpl_Factory implements Factory<MapViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseMap> useCaseProvider;

  private final Provider<UseCaseBim> useCaseBimProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<UnityViewController> unityControllerProvider;

  /**
   * Supplies the plain String passed as the final constructor argument.
   */
  private final Provider<String> _basePathProvider;

  public MapViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseMap> useCaseProvider, Provider<UseCaseBim> useCaseBimProvider,
      Provider<SettingManager> settingManagerProvider,
      Provider<UnityViewController> unityControllerProvider,
      Provider<String> _basePathProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.useCaseBimProvider = useCaseBimProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.unityControllerProvider = unityControllerProvider;
    this._basePathProvider = _basePathProvider;
  }

  @Override
  public MapViewModelImpl get() {
    // Each provider is queried again on every call, so whether two view models share a dependency
    // depends on how that provider is scoped. The argument order must match the parameter order of
    // newInstance.
    return newInstance(handleProvider.get(), useCaseProvider.get(), useCaseBimProvider.get(), settingManagerProvider.get(), unityControllerProvider.get(), _basePathProvider.get());
  }

  public static MapViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseMap> useCaseProvider, Provider<UseCaseBim> useCaseBimProvider,
      Provider<SettingManager> settingManagerProvider,
      Provider<UnityViewController> unityControllerProvider,
      Provider<String> _basePathProvider) {
    return new MapViewModelImpl_Factory(handleProvider, useCaseProvider, useCaseBimProvider, settingManagerProvider, unityControllerProvider, _basePathProvider);
  }

  /**
   * Static so callers holding ready values can build the view model without any providers.
   */
  public static MapViewModelImpl newInstance(SavedStateHandle handle, UseCaseMap useCase,
      UseCaseBim useCaseBim, SettingManager settingManager,
      UnityViewController unityController, String _basePath) {
    return new MapViewModelImpl(handle, useCase, useCaseBim, settingManager, unityController, _basePath);
  }
}
