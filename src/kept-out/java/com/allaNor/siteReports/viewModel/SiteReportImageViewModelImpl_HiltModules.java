package com.allaNor.siteReports.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Never instantiated; the nested classes carry only the binding and the key for
 * SiteReportImageViewModelImpl.
 */
@Module
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = SiteReportImageViewModelImpl.class
)
public final class SiteReportImageViewModelImpl_HiltModules {
  private SiteReportImageViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = SiteReportImageViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets SiteReportImageViewModelImpl be requested as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.allaNor.siteReports.viewModel.SiteReportImageViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(SiteReportImageViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = SiteReportImageViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key must equal the fully qualified class name; moving or renaming the class without
     * updating this string breaks the lookup.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.siteReports.viewModel.SiteReportImageViewModelImpl";
    }
  }
}
