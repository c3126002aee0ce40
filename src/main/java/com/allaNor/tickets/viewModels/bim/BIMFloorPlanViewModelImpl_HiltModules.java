/*
 * Makes BIMFloorPlanViewModelImpl available to Hilt under its fully qualified class name.
 * BindsModule, in the view model scope, puts the instance into a string-keyed ViewModel map, and
 * KeyModule, app-wide, adds the matching name to a key set.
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
    topLevelClass = BIMFloorPlanViewModelImpl.class
)
public final class BIMFloorPlanViewModelImpl_HiltModules {
  /**
   * The holder class only contains the nested modules, so it cannot be constructed.
   */
  private BIMFloorPlanViewModelImpl_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = BIMFloorPlanViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.allaNor.tickets.viewModels.bim.BIMFloorPlanViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(BIMFloorPlanViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = BIMFloorPlanViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.tickets.viewModels.bim.BIMFloorPlanViewModelImpl";
    }
  }
}
