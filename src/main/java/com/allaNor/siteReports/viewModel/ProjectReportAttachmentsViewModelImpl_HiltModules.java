/*
 * Registers ProjectReportAttachmentsViewModelImpl with Hilt's view-model lookup through two nested
 * modules. KeyModule is installed in the singleton component and adds the class's fully qualified
 * name to the key set of Hilt view models. BindsModule is installed in the view-model component
 * and maps that same string to the instance as a ViewModel. The outer class carries no bindings of
 * its own.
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
    topLevelClass = ProjectReportAttachmentsViewModelImpl.class
)
public final class ProjectReportAttachmentsViewModelImpl_HiltModules {
  private ProjectReportAttachmentsViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = ProjectReportAttachmentsViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, or the name in the set would find no entry
      // in the map.
      return "com.allaNor.siteReports.viewModel.ProjectReportAttachmentsViewModelImpl";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = ProjectReportAttachmentsViewModelImpl.class
  )
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.siteReports.viewModel.ProjectReportAttachmentsViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectReportAttachmentsViewModelImpl vm);
  }
}
