/*
 * Adds ProjectReportPhotoViewModelImpl to Hilt's view-model lookup. KeyModule, in the singleton
 * component, contributes the class's fully qualified name to the key set of Hilt view models.
 * BindsModule, in the view-model component, maps the identical string to the instance typed as
 * ViewModel. A name found in the set is then resolved through the map.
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
    topLevelClass = ProjectReportPhotoViewModelImpl.class
)
public final class ProjectReportPhotoViewModelImpl_HiltModules {
  private ProjectReportPhotoViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = ProjectReportPhotoViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey on BindsModule.binds so that the set entry has a matching
      // binding.
      return "com.allaNor.siteReports.viewModel.ProjectReportPhotoViewModelImpl";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = ProjectReportPhotoViewModelImpl.class
  )
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.siteReports.viewModel.ProjectReportPhotoViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectReportPhotoViewModelImpl vm);
  }
}
