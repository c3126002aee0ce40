/*
 * Registers TicketDetailsViewModelImpl with Hilt's view model lookup under its fully qualified
 * class name. BindsModule, installed in the ViewModelComponent, puts the instance into the
 * ViewModel map under that string. KeyModule, installed in the SingletonComponent, adds the same
 * string to the key set. Both strings must equal the class's fully qualified name, or the lookup
 * will not find this view model.
 */
package com.allaNor.ui.ticketDetails.viewModel;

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
    topLevelClass = TicketDetailsViewModelImpl.class
)
public final class TicketDetailsViewModelImpl_HiltModules {
  /**
   * The private constructor stops instances. The outer class only groups the two nested modules.
   */
  private TicketDetailsViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = TicketDetailsViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the view model type to ViewModel without a method body, and IntoMap with
     * StringKey files it under the class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.allaNor.ui.ticketDetails.viewModel.TicketDetailsViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketDetailsViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = TicketDetailsViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.ui.ticketDetails.viewModel.TicketDetailsViewModelImpl";
    }
  }
}
