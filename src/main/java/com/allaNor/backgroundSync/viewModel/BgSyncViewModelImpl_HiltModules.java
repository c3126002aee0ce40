/*
 * Registers BgSyncViewModelImpl with Hilt's view-model lookup through two nested modules.
 * BindsModule, in the view-model component, maps a class-name key to the instance. KeyModule, in
 * the singleton component, adds the same key to a set of known view-model keys. The outer class
 * only groups them.
 */
package com.allaNor.backgroundSync.viewModel;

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
    topLevelClass = BgSyncViewModelImpl.class
)
public final class BgSyncViewModelImpl_HiltModules {
  /**
   * Private constructor, so the outer holder itself is never instantiated.
   */
  private BgSyncViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = BgSyncViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule provides exactly, because the key set and the
     * binding map are matched by that string.
     */
    @Binds
    @IntoMap
    @StringKey("com.allaNor.backgroundSync.viewModel.BgSyncViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(BgSyncViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = BgSyncViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one entry to the key set shared across all view models. A duplicate string from
     * another module would collapse into the same set entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.backgroundSync.viewModel.BgSyncViewModelImpl";
    }
  }
}
