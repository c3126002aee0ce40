package com.allaNor.navigation.viewModels;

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
public final class ProjectMenuViewModelImpl_Factory implements Factory<ProjectMenuViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseNavigation> useCaseProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public ProjectMenuViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseNavigation> useCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public ProjectMenuViewModelImpl get() {
    return newInstance(handleProvider.get(), useCaseProvider.get(), settingManagerProvider.get());
  }

  public static ProjectMenuViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseNavigation> useCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new ProjectMenuViewModelImpl_Factory(handleProvider, useCaseProvider, settingManagerProvider);
  }

  public static ProjectMenuViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseNavigation useCase, SettingManager settingManager) {
    return new ProjectMenuViewModelImpl(handle, useCase, settingManager);
  }
}
