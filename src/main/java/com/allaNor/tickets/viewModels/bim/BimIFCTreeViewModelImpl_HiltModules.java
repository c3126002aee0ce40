/*
 * Registers BimIFCTreeViewModelImpl with Hilt by its fully qualified class name: BindsModule adds
 * it to a string-keyed ViewModel map for the view model scope, and KeyModule puts the same name
 * into a singleton-scoped key set.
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
    topLevelClass = BimIFCTreeViewModelImpl.class
)
public final class BimIFCTreeViewModelImpl_HiltModules {
  /**
   * Only the nested modules matter, so the outer class is kept from being instantiated.
   */
  private BimIFCTreeViewModelImpl_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = BimIFCTreeViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.allaNor.tickets.viewModels.bim.BimIFCTreeViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(BimIFCTreeViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = BimIFCTreeViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.tickets.viewModels.bim.BimIFCTreeViewModelImpl";
    }
  }
}
