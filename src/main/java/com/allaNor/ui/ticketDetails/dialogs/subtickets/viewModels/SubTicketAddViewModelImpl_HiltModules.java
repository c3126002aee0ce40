/*
 * Registers SubTicketAddViewModelImpl with Hilt's view-model lookup. BindsModule, in
 * ViewModelComponent, maps the fully qualified class name to the instance as a ViewModel.
 * KeyModule, in SingletonComponent, adds the same name to a key set. The literal appears twice,
 * and both copies must match exactly or the set and map entries will disagree.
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
    topLevelClass = SubTicketAddViewModelImpl.class
)
public final class SubTicketAddViewModelImpl_HiltModules {
  /**
   * Not instantiable; it exists only to nest BindsModule and KeyModule.
   */
  private SubTicketAddViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = SubTicketAddViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels.SubTicketAddViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(SubTicketAddViewModelImpl viewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = SubTicketAddViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one String to the HiltViewModelMap.KeySet set. It has to equal the StringKey in
     * BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.ui.ticketDetails.dialogs.subtickets.viewModels.SubTicketAddViewModelImpl";
    }
  }
}
