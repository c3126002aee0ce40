/*
 * Registers SiteReportCreateReportViewModelImpl with Hilt so it can be created through Hilt's
 * view-model map. BindsModule is installed per ViewModelComponent and puts the instance into a
 * ViewModel map keyed by the class's fully qualified name. KeyModule is installed in the singleton
 * component and adds the same name to a key set. The key set marks which classes the map can
 * supply, so the two strings must stay identical to each other and to the class name.
 */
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

@Module
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = SiteReportCreateReportViewModelImpl.class
)
public final class SiteReportCreateReportViewModelImpl_HiltModules {
  /**
   * Private constructor: the class only holds nested modules and is never instantiated.
   */
  private SiteReportCreateReportViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = SiteReportCreateReportViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.siteReports.viewModel.SiteReportCreateReportViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(SiteReportCreateReportViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = SiteReportCreateReportViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.siteReports.viewModel.SiteReportCreateReportViewModelImpl";
    }
  }
}
