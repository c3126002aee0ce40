/*
 * Hilt registration for ProjectStatisticViewModelImpl, split into two modules. KeyModule, in the
 * singleton component, adds the class-name string to Hilt's ViewModel key set. BindsModule, in the
 * ViewModel component, places the instance in a String-keyed ViewModel map under the same string.
 * Both strings must stay identical for the entry to be found.
 */
package com.allaNor.ui.projectStatistics;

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
    topLevelClass = ProjectStatisticViewModelImpl.class
)
public final class ProjectStatisticViewModelImpl_HiltModules {
  /**
   * Never instantiated; only holds the nested modules.
   */
  private ProjectStatisticViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = ProjectStatisticViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character.
      return "com.allaNor.ui.projectStatistics.ProjectStatisticViewModelImpl";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = ProjectStatisticViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.ui.projectStatistics.ProjectStatisticViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectStatisticViewModelImpl vm);
  }
}
