/*
 * Registers SubTicketListViewModelImpl with Hilt's view-model lookup. BindsModule, in
 * ViewModelComponent, enters the instance into a ViewModel map under its fully qualified class
 * name. KeyModule, in SingletonComponent, puts that name into a key set. Because the name is
 * written as two separate literals, changing one without the other leaves the set and map entries
 * out of step.
 */
package com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels;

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
    topLevelClass = SubTicketListViewModelImpl.class
)
public final class SubTicketListViewModelImpl_HiltModules {
  /**
   * The private constructor keeps this grouping class from being created.
   */
  private SubTicketListViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = SubTicketListViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels.SubTicketListViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(SubTicketListViewModelImpl viewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = SubTicketListViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one String to the HiltViewModelMap.KeySet set. It must be identical to the
     * StringKey in BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels.SubTicketListViewModelImpl";
    }
  }
}
