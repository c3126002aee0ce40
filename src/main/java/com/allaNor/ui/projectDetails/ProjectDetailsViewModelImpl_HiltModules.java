/*
 * Hilt registration for ProjectDetailsViewModelImpl. KeyModule, installed in the singleton
 * component, contributes the class-name string to the ViewModel key set. BindsModule, installed in
 * the ViewModel component, adds the instance to a String-keyed ViewModel map under that same
 * string. Renaming or moving the class requires both strings to change together.
 */
package com.allaNor.ui.projectDetails;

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
    topLevelClass = ProjectDetailsViewModelImpl.class
)
public final class ProjectDetailsViewModelImpl_HiltModules {
  /**
   * Only a container for the two nested modules, so it cannot be instantiated.
   */
  private ProjectDetailsViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = ProjectDetailsViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same literal as the StringKey in BindsModule; the two must stay equal.
      return "com.allaNor.ui.projectDetails.ProjectDetailsViewModelImpl";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = ProjectDetailsViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.ui.projectDetails.ProjectDetailsViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectDetailsViewModelImpl vm);
  }
}
