/*
 * Makes TicketListViewModelImpl known to Hilt by its fully qualified class name. BindsModule,
 * installed in the view model scope, adds the instance to a string-keyed ViewModel map, while
 * KeyModule, installed app-wide, contributes the same name to a key set.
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
    topLevelClass = TicketListViewModelImpl.class
)
public final class TicketListViewModelImpl_HiltModules {
  /**
   * Only the nested modules are used, so the holder class is kept from being constructed.
   */
  private TicketListViewModelImpl_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = TicketListViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.allaNor.tickets.viewModels.TicketListViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketListViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = TicketListViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.tickets.viewModels.TicketListViewModelImpl";
    }
  }
}
