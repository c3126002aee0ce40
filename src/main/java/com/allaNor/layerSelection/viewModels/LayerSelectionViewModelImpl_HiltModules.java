/*
 * Registers LayerSelectionViewModelImpl with Hilt's view-model lookup in two linked parts. The
 * binds module, in each view-model component, puts the instance into a map keyed by the class
 * name. The key module, in the singleton component, adds that same name to the set Hilt checks
 * before it creates a view model. Both strings must stay identical, or the view model cannot be
 * resolved.
 */
package com.allaNor.layerSelection.viewModels;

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
    topLevelClass = LayerSelectionViewModelImpl.class
)
public final class LayerSelectionViewModelImpl_HiltModules {
  private LayerSelectionViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = LayerSelectionViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Aliases the view model's own constructor binding into the map rather than building a new
     * instance here.
     */
    @Binds
    @IntoMap
    @StringKey("com.allaNor.layerSelection.viewModels.LayerSelectionViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(LayerSelectionViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = LayerSelectionViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @Singleton
    public static String provide() {
      // Must equal the map key above character for character.
      return "com.allaNor.layerSelection.viewModels.LayerSelectionViewModelImpl";
    }
  }
}
