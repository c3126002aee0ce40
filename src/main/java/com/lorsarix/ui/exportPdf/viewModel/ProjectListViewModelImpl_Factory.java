/*
 * Dagger factory building ProjectListViewModelImpl from a SavedStateHandle and a
 * LocalRepositoryProjects. An instance made through create keeps the two providers and resolves
 * them anew inside every get. newInstance skips the providers and takes the values directly.
 */
package com.lorsarix.ui.exportPdf.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.core.repository.local.LocalRepositoryProjects;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProjectListViewModelImpl_Factory implements Factory<ProjectListViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  // Provider for the local project repository; its get is called once for each view model built.
  private final Provider<LocalRepositoryProjects> localRepositoryProjectsProvider;

  public ProjectListViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<LocalRepositoryProjects> localRepositoryProjectsProvider) {
    this.handleProvider = handleProvider;
    this.localRepositoryProjectsProvider = localRepositoryProjectsProvider;
  }

  @Override
  public ProjectListViewModelImpl get() {
    return newInstance(handleProvider.get(), localRepositoryProjectsProvider.get());
  }

  public static ProjectListViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<LocalRepositoryProjects> localRepositoryProjectsProvider) {
    return new ProjectListViewModelImpl_Factory(handleProvider, localRepositoryProjectsProvider);
  }

  // Plain constructor call with no null checks of its own, so it passes on whatever values it
  // receives.
  public static ProjectListViewModelImpl newInstance(SavedStateHandle handle,
      LocalRepositoryProjects localRepositoryProjects) {
    return new ProjectListViewModelImpl(handle, localRepositoryProjects);
  }
}
