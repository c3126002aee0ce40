/*
 * Makes BimNodeViewModelImpl known to Hilt by its fully qualified class name. BindsModule, in the
 * view model scope, adds the instance to a string-keyed ViewModel map, and KeyModule, app-wide,
 * contributes the same name to a key set.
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
    topLevelClass = BimNodeViewModelImpl.class
)
public final class BimNodeViewModelImpl_HiltModules {
  /**
   * The class exists only to hold the nested modules, so its constructor is private.
   */
  private BimNodeViewModelImpl_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = BimNodeViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.allaNor.tickets.viewModels.bim.BimNodeViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(BimNodeViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = BimNodeViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.tickets.viewModels.bim.BimNodeViewModelImpl";
    }
  }
}
