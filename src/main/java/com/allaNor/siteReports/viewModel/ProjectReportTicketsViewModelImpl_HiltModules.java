/*
 * Registers ProjectReportTicketsViewModelImpl for Hilt's view-model lookup. KeyModule, installed
 * in the singleton component, puts the class's fully qualified name into the Hilt view-model key
 * set. BindsModule, installed in the view-model component, binds the instance as a ViewModel under
 * the same string in the view-model map. The outer holder itself declares no bindings.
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
    topLevelClass = ProjectReportTicketsViewModelImpl.class
)
public final class ProjectReportTicketsViewModelImpl_HiltModules {
  private ProjectReportTicketsViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = ProjectReportTicketsViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds; otherwise the listed name would
      // resolve to no map entry.
      return "com.allaNor.siteReports.viewModel.ProjectReportTicketsViewModelImpl";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = ProjectReportTicketsViewModelImpl.class
  )
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.siteReports.viewModel.ProjectReportTicketsViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectReportTicketsViewModelImpl vm);
  }
}
