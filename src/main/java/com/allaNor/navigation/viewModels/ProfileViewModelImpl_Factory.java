package com.allaNor.navigation.viewModels;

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
public final class ProfileViewModelImpl_Factory implements Factory<ProfileViewModelImpl> {
  private final Provider<UseCaseNavigation> useCaseProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public ProfileViewModelImpl_Factory(Provider<UseCaseNavigation> useCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public ProfileViewModelImpl get() {
    return newInstance(useCaseProvider.get(), settingManagerProvider.get());
  }

  public static ProfileViewModelImpl_Factory create(Provider<UseCaseNavigation> useCaseProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new ProfileViewModelImpl_Factory(useCaseProvider, settingManagerProvider);
  }

  public static ProfileViewModelImpl newInstance(UseCaseNavigation useCase,
      SettingManager settingManager) {
    return new ProfileViewModelImpl(useCase, settingManager);
  }
}
