/*
 * Registers ProjectMenuViewModelImpl with Hilt's view-model lookup. Instances come from a map
 * binding in the view-model component, keyed by the class name. A singleton-scoped set entry in
 * the app component contributes the same name, so Hilt's factory recognises the class. A change to
 * the class name or package has to be made to both strings at once.
 */
package com.allaNor.navigation.viewModels;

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
import javax.inject.Singleton;

@Module
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = ProjectMenuViewModelImpl.class
)
public final class ProjectMenuViewModelImpl_HiltModules {
  private ProjectMenuViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = ProjectMenuViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Reuses the view model's constructor binding as the map value under the class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("com.allaNor.navigation.viewModels.ProjectMenuViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectMenuViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = ProjectMenuViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @Singleton
    public static String provide() {
      // Must match the map key exactly, or the view model cannot be resolved.
      return "com.allaNor.navigation.viewModels.ProjectMenuViewModelImpl";
    }
  }
}
