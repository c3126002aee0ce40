/*
 * Registers IfcModelsViewModelImpl with Hilt under its fully qualified class name: BindsModule
 * puts it into a string-keyed ViewModel map within the view model scope, and KeyModule adds the
 * same name to a singleton-scoped key set.
 */
package com.allaNor.tickets.viewModels.bim;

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
    topLevelClass = IfcModelsViewModelImpl.class
)
public final class IfcModelsViewModelImpl_HiltModules {
  /**
   * The outer class only groups the nested modules and is never instantiated.
   */
  private IfcModelsViewModelImpl_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = IfcModelsViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.allaNor.tickets.viewModels.bim.IfcModelsViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(IfcModelsViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = IfcModelsViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.tickets.viewModels.bim.IfcModelsViewModelImpl";
    }
  }
}
