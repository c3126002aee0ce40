package com.allaNor.navigation.viewModels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.lorsarix.ui.SettingManager;
import com.allaNor.navigation.useCases.UseCaseNavigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProjectsAccountViewModelImpl_Factory implements Factory<ProjectsAccountViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UseCaseNavigation> useCaseProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public ProjectsAccountViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<Application> applicationProvider, Provider<UseCaseNavigation> useCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.handleProvider = handleProvider;
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public ProjectsAccountViewModelImpl get() {
    return newInstance(handleProvider.get(), applicationProvider.get(), useCaseProvider.get(), settingManagerProvider.get());
  }

  public static ProjectsAccountViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<Application> applicationProvider,
      Provider<UseCaseNavigation> useCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new ProjectsAccountViewModelImpl_Factory(handleProvider, applicationProvider, useCaseProvider, settingManagerProvider);
  }

  public static ProjectsAccountViewModelImpl newInstance(SavedStateHandle handle,
      Application application, UseCaseNavigation useCase, SettingManager settingManager) {
    return new ProjectsAccountViewModelImpl(handle, application, useCase, settingManager);
  }
}
