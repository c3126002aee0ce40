/*
 * Makes TicketSelectionViewModelImpl available through Hilt's view-model map. BindsModule is
 * installed in ViewModelComponent and binds the concrete instance as a ViewModel under a string
 * key equal to its fully qualified class name. KeyModule is installed in SingletonComponent and
 * adds that name to the key set. The map entry and the key set are matched by name, so the two
 * literals must agree with each other and with the class.
 */
package com.allaNor.siteReports.viewModel;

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
    topLevelClass = TicketSelectionViewModelImpl.class
)
public final class TicketSelectionViewModelImpl_HiltModules {
  /**
   * Not instantiable; holds only nested modules.
   */
  private TicketSelectionViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = TicketSelectionViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.siteReports.viewModel.TicketSelectionViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketSelectionViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = TicketSelectionViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.siteReports.viewModel.TicketSelectionViewModelImpl";
    }
  }
}
