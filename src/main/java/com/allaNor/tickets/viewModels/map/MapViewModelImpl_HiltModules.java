/*
 * Registers MapViewModelImpl with Hilt through two nested modules. BindsModule, installed in the
 * view model component, puts the instance into a ViewModel map under its fully qualified class
 * name. KeyModule, installed in the singleton component, adds that same name to a key set.
 */
package com.allaNor.tickets.viewModels.map;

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
    topLevelClass = MapViewModelImpl.class
)
public final class MapViewModelImpl_HiltModules {
  /**
   * Never instantiated; the outer class only holds the nested modules.
   */
  private MapViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = MapViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.tickets.viewModels.map.MapViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(MapViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = MapViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey used in BindsModule.
      return "com.allaNor.tickets.viewModels.map.MapViewModelImpl";
    }
  }
}
