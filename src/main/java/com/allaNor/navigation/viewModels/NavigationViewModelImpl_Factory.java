package com.allaNor.navigation.viewModels;

import com.core.useCase.UseCaseExportPdf;
import com.core.useCase.UseCaseMain;
import com.lorsarix.ui.SettingManager;
import com.allaNor.siteView.useCases.UseCaseRun;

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
public final class NavigationViewModelImpl_Factory implements Factory<NavigationViewModelImpl> {
  private final Provider<UseCaseMain> useCaseProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<UseCaseExportPdf> useCaseExportPdfProvider;

  private final Provider<UseCaseRun> useCaseRunProvider;

  public NavigationViewModelImpl_Factory(Provider<UseCaseMain> useCaseProvider,
      Provider<SettingManager> settingManagerProvider,
      Provider<UseCaseExportPdf> useCaseExportPdfProvider,
      Provider<UseCaseRun> useCaseRunProvider) {
    this.useCaseProvider = useCaseProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.useCaseExportPdfProvider = useCaseExportPdfProvider;
    this.useCaseRunProvider = useCaseRunProvider;
  }

  @Override
  public NavigationViewModelImpl get() {
    return newInstance(useCaseProvider.get(), settingManagerProvider.get(), useCaseExportPdfProvider.get(), useCaseRunProvider.get());
  }

  public static NavigationViewModelImpl_Factory create(Provider<UseCaseMain> useCaseProvider,
      Provider<SettingManager> settingManagerProvider,
      Provider<UseCaseExportPdf> useCaseExportPdfProvider,
      Provider<UseCaseRun> useCaseRunProvider) {
    return new NavigationViewModelImpl_Factory(useCaseProvider, settingManagerProvider, useCaseExportPdfProvider, useCaseRunProvider);
  }

  public static NavigationViewModelImpl newInstance(UseCaseMain useCase,
      SettingManager settingManager, UseCaseExportPdf useCaseExportPdf, UseCaseRun useCaseRun) {
    return new NavigationViewModelImpl(useCase, settingManager, useCaseExportPdf, useCaseRun);
  }
}
