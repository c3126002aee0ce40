/*
 * Registers SiteReportAddTicketsViewModelImpl for Hilt's view-model lookup. KeyModule, in the
 * singleton component, adds the class's fully qualified name to the Hilt view-model key set.
 * BindsModule, in the view-model component, maps that same string to the instance as a ViewModel.
 * The outer class only groups the two modules.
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
    topLevelClass = SiteReportAddTicketsViewModelImpl.class
)
public final class SiteReportAddTicketsViewModelImpl_HiltModules {
  private SiteReportAddTicketsViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = SiteReportAddTicketsViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, or the listed name would find no binding in
      // the map.
      return "com.allaNor.siteReports.viewModel.SiteReportAddTicketsViewModelImpl";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = SiteReportAddTicketsViewModelImpl.class
  )
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.siteReports.viewModel.SiteReportAddTicketsViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(SiteReportAddTicketsViewModelImpl vm);
  }
}
