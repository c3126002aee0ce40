/*
 * Builds JournalListViewModelImpl instances from a SavedStateHandle and a UseCaseJournal, taking
 * each from its provider on every get() call. create() wraps the two providers in a factory.
 * newInstance() is the plain constructor call that get() delegates to, and other code can call it
 * with values it already has.
 */
package com.lorsarix.ui.journal.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseJournal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JournalListViewModelImpl_Factory implements Factory<JournalListViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseJournal> useCaseProvider;

  public JournalListViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseJournal> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public JournalListViewModelImpl get() {
    // Each call yields a new view model; the handle is passed first and the use case second,
    // matching the constructor's parameter order.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static JournalListViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UseCaseJournal> useCaseProvider) {
    return new JournalListViewModelImpl_Factory(handleProvider, useCaseProvider);
  }

  public static JournalListViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseJournal useCase) {
    return new JournalListViewModelImpl(handle, useCase);
  }
}
