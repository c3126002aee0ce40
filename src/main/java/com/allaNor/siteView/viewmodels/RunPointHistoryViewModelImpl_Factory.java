/*
 * Builds RunPointHistoryViewModelImpl objects for injection from two stored providers: a
 * saved-state handle and the point use case. Each get call reads both providers again and passes
 * the values to newInstance, so every call returns a new view model.
 */
package com.allaNor.siteView.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.siteView.useCases.UseCasePoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunPointHistoryViewModelImpl_Factory implements Factory<RunPointHistoryViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCasePoint> useCasePointProvider;

  public RunPointHistoryViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCasePoint> useCasePointProvider) {
    this.handleProvider = handleProvider;
    this.useCasePointProvider = useCasePointProvider;
  }

  @Override
  public RunPointHistoryViewModelImpl get() {
    return newInstance(handleProvider.get(), useCasePointProvider.get());
  }

  public static RunPointHistoryViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCasePoint> useCasePointProvider) {
    return new RunPointHistoryViewModelImpl_Factory(handleProvider, useCasePointProvider);
  }

  /**
   * Direct construction with the same argument order as get: handle first, point use case second.
   * Use it when both dependencies are already at hand.
   */
  public static RunPointHistoryViewModelImpl newInstance(SavedStateHandle handle,
      UseCasePoint useCasePoint) {
    return new RunPointHistoryViewModelImpl(handle, useCasePoint);
  }
}
