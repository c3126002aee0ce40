/*
 * Hilt modules registering ProjectTicketListViewModelImpl. BindsModule, installed in the
 * ViewModelComponent, places the view model in a map under its fully qualified class name.
 * KeyModule, installed in the SingletonComponent, adds the same name to a key set.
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
    topLevelClass = ProjectTicketListViewModelImpl.class
)
public final class ProjectTicketListViewModelImpl_HiltModules {
  /**
   * The private constructors on the outer class and its modules prevent instances; only the
   * annotated members matter.
   */
  private ProjectTicketListViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = ProjectTicketListViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lorsarix.ui.exportPdf.viewModel.ProjectTicketListViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectTicketListViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = ProjectTicketListViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.lorsarix.ui.exportPdf.viewModel.ProjectTicketListViewModelImpl";
    }
  }
}
