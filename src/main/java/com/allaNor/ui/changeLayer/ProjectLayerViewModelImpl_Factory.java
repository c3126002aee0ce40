/*
 * Builds ProjectLayerViewModelImpl objects from a SavedStateHandle and a
 * LocalRepositoryComponents, each fetched from its provider on every get call. create is the
 * static entry that captures the two providers, and newInstance is the only place that calls the
 * constructor.
 */
package com.allaNor.ui.changeLayer;

import androidx.lifecycle.SavedStateHandle;

import com.core.repository.local.LocalRepositoryComponents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectLayerViewModelImpl_Factory implements Factory<ProjectLayerViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<LocalRepositoryComponents> localComponentProvider;

  public ProjectLayerViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<LocalRepositoryComponents> localComponentProvider) {
    this.handleProvider = handleProvider;
    this.localComponentProvider = localComponentProvider;
  }

  @Override
  public ProjectLayerViewModelImpl get() {
    // Both providers are read on each call, so each view model receives whatever instances they
    // yield then, passed in constructor order.
    return newInstance(handleProvider.get(), localComponentProvider.get());
  }

  public static ProjectLayerViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<LocalRepositoryComponents> localComponentProvider) {
    return new ProjectLayerViewModelImpl_Factory(handleProvider, localComponentProvider);
  }

  public static ProjectLayerViewModelImpl newInstance(SavedStateHandle handle,
      LocalRepositoryComponents localComponent) {
    return new ProjectLayerViewModelImpl(handle, localComponent);
  }
}
