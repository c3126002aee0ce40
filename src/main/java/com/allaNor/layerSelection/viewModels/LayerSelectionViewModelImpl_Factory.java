package com.allaNor.layerSelection.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.lorsarix.ui.SettingManager;
import com.allaNor.layerSelection.useCases.UseCaseLayerSelection;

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
public final class LayerSelectionViewModelImpl_Factory implements Factory<LayerSelectionViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<UseCaseLayerSelection> useCaseProvider;

  public LayerSelectionViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<SettingManager> settingManagerProvider,
      Provider<UseCaseLayerSelection> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LayerSelectionViewModelImpl get() {
    return newInstance(handleProvider.get(), settingManagerProvider.get(), useCaseProvider.get());
  }

  public static LayerSelectionViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<SettingManager> settingManagerProvider,
      Provider<UseCaseLayerSelection> useCaseProvider) {
    return new LayerSelectionViewModelImpl_Factory(handleProvider, settingManagerProvider, useCaseProvider);
  }

  public static LayerSelectionViewModelImpl newInstance(SavedStateHandle handle,
      SettingManager settingManager, UseCaseLayerSelection useCase) {
    return new LayerSelectionViewModelImpl(handle, settingManager, useCase);
  }
}
