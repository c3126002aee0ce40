/*
 * Builds TimeViewModelImpl objects for Dagger from two providers, one for a SavedStateHandle and
 * one for a UseCaseUpdateTypedFields. create() stores the providers, and each get() reads both and
 * passes them through newInstance to the constructor, so every call returns a new view model.
 */
package com.allaNor.dialogs.time;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseUpdateTypedFields;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeViewModelImpl_Factory implements Factory<TimeViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseUpdateTypedFields> useCaseProvider;

  public TimeViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseUpdateTypedFields> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TimeViewModelImpl get() {
    // Both providers are read when get() runs, not when create() runs, so the dependencies are
    // resolved only when a view model is requested.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static TimeViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseUpdateTypedFields> useCaseProvider) {
    return new TimeViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  /**
   * Static and provider-free, so code that already holds both dependencies can build the view
   * model directly.
   */
  public static TimeViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseUpdateTypedFields useCase) {
    return new TimeViewModelImpl(handle, useCase);
  }
}
