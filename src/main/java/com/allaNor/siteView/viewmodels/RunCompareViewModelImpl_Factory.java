/*
 * Builds RunCompareViewModelImpl instances for Dagger from two providers. get fetches a
 * SavedStateHandle and a UseCasePoint and passes them to newInstance, which calls the constructor.
 */
package com.allaNor.siteView.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.siteView.useCases.UseCasePoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunCompareViewModelImpl_Factory implements Factory<RunCompareViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCasePoint> useCasePointProvider;

  public RunCompareViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCasePoint> useCasePointProvider) {
    this.handleProvider = handleProvider;
    this.useCasePointProvider = useCasePointProvider;
  }

  @Override
  public RunCompareViewModelImpl get() {
    // Each call creates a new view model and queries both providers again, handle first.
    return newInstance(handleProvider.get(), useCasePointProvider.get());
  }

  public static RunCompareViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCasePoint> useCasePointProvider) {
    return new RunCompareViewModelImpl_Factory(handleProvider, useCasePointProvider);
  }

  /**
   * For callers that already hold both values and do not need the providers.
   */
  public static RunCompareViewModelImpl newInstance(SavedStateHandle handle,
      UseCasePoint useCasePoint) {
    return new RunCompareViewModelImpl(handle, useCasePoint);
  }
}
