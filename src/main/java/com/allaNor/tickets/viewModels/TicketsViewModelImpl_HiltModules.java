/*
 * Registers TicketsViewModelImpl with Hilt by its fully qualified class name: BindsModule places
 * it in a string-keyed ViewModel map for the view model scope, and KeyModule adds the same name to
 * a key set in the singleton scope.
 */
package com.allaNor.tickets.viewModels;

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
    topLevelClass = TicketsViewModelImpl.class
)
public final class TicketsViewModelImpl_HiltModules {
  /**
   * Holds only the nested modules, so the class itself is never created.
   */
  private TicketsViewModelImpl_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = TicketsViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.allaNor.tickets.viewModels.TicketsViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketsViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = TicketsViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.tickets.viewModels.TicketsViewModelImpl";
    }
  }
}
