/*
 * Registers BimPositionViewModelImpl with Hilt's view-model lookup in two parts. BindsModule lives
 * in the view-model component and puts the instance into a map of ViewModel keyed by the class's
 * fully qualified name. KeyModule lives in the singleton component and adds the same name to a key
 * set. Both strings must stay identical, or the key-set entry and the map entry would not match.
 */
package com.allaNor.ui.ticketDetails.dialogs.bimPosition.viewModels;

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
    topLevelClass = BimPositionViewModelImpl.class
)
public final class BimPositionViewModelImpl_HiltModules {
  private BimPositionViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = BimPositionViewModelImpl.class
  )
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no wrapper, so the map value is the BimPositionViewModelImpl instance itself,
     * typed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.allaNor.ui.ticketDetails.dialogs.bimPosition.viewModels.BimPositionViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(BimPositionViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = BimPositionViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.ui.ticketDetails.dialogs.bimPosition.viewModels.BimPositionViewModelImpl";
    }
  }
}
