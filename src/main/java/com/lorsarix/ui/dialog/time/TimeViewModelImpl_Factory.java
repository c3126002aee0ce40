/*
 * Dagger factory that builds a TimeViewModelImpl from a SavedStateHandle and a
 * UseCaseUpdateTypedFields. create wraps the two providers, and get pulls one value from each and
 * passes both to newInstance, which runs the constructor. newInstance can also be called directly
 * with values already in hand.
 */
package com.lorsarix.ui.dialog.time;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseUpdateTypedFields;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeViewModelImpl_Factory implements Factory<TimeViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseUpdateTypedFields> useCaseProvider;

  public TimeViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseUpdateTypedFields> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  // Returns a new view model on each call; whether the dependencies are shared depends on how the
  // providers are scoped.
  @Override
  public TimeViewModelImpl get() {
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static TimeViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseUpdateTypedFields> useCaseProvider) {
    return new TimeViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  public static TimeViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseUpdateTypedFields useCase) {
    return new TimeViewModelImpl(handle, useCase);
  }
}
