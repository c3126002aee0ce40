/*
 * Registers TicketUnSyncedViewModelImpl with Hilt's view model lookup in two halves. A
 * singleton-scoped module adds the class name to a key set, and a view-model-scoped module binds
 * the instance into a map under that same name.
 */
package com.allaNor.ui.ticket.unSynced.viewModel;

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
    topLevelClass = TicketUnSyncedViewModelImpl.class
)
public final class TicketUnSyncedViewModelImpl_HiltModules {
  /**
   * The constructor is private because the class only groups the nested modules and is never
   * instantiated.
   */
  private TicketUnSyncedViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = TicketUnSyncedViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must match, character for character, the string that KeyModule.provide
     * returns; otherwise the key set and the map would name different entries.
     */
    @Binds
    @IntoMap
    @StringKey("com.allaNor.ui.ticket.unSynced.viewModel.TicketUnSyncedViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketUnSyncedViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = TicketUnSyncedViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.ui.ticket.unSynced.viewModel.TicketUnSyncedViewModelImpl";
    }
  }
}
