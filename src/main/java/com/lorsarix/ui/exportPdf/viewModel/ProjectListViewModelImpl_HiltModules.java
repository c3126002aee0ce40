/*
 * Two Dagger modules tie ProjectListViewModelImpl into Hilt's view model support. BindsModule maps
 * the class name to the instance in the ViewModelComponent, and KeyModule adds that name to a key
 * set in the SingletonComponent.
 */
package com.lorsarix.ui.exportPdf.viewModel;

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
    topLevelClass = ProjectListViewModelImpl.class
)
public final class ProjectListViewModelImpl_HiltModules {
  private ProjectListViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = ProjectListViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lorsarix.ui.exportPdf.viewModel.ProjectListViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectListViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = ProjectListViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.lorsarix.ui.exportPdf.viewModel.ProjectListViewModelImpl";
    }
  }
}
