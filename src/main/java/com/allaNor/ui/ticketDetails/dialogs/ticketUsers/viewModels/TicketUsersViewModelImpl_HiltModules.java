/*
 * Registers TicketUsersViewModelImpl with Hilt's view-model lookup. BindsModule, in
 * ViewModelComponent, binds the instance into a ViewModel map keyed by its fully qualified class
 * name. KeyModule, in SingletonComponent, adds the same name to a key set. The two literals must
 * remain character-for-character equal so that both entries name one view model.
 */
package com.allaNor.ui.ticketDetails.dialogs.ticketUsers.viewModels;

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
    topLevelClass = TicketUsersViewModelImpl.class
)
public final class TicketUsersViewModelImpl_HiltModules {
  /**
   * Private, so the class only acts as a container for the nested modules.
   */
  private TicketUsersViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = TicketUsersViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body. Dagger maps the TicketUsersViewModelImpl from its own binding into the
     * ViewModel map under this StringKey.
     */
    @Binds
    @IntoMap
    @StringKey("com.allaNor.ui.ticketDetails.dialogs.ticketUsers.viewModels.TicketUsersViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketUsersViewModelImpl viewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = TicketUsersViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one String to the HiltViewModelMap.KeySet set. It must equal the StringKey declared in
     * BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.ui.ticketDetails.dialogs.ticketUsers.viewModels.TicketUsersViewModelImpl";
    }
  }
}
