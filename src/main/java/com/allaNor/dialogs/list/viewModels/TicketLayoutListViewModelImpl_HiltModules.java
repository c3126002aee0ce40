/*
 * Registers TicketLayoutListViewModelImpl with Hilt's ViewModel lookup in two parts. BindsModule,
 * installed per ViewModel component, puts the instance into a ViewModel map keyed by its fully
 * qualified class name. KeyModule, installed at singleton scope, adds the same name to a key set.
 * The two strings are identical, and changing one without the other would leave the map and the
 * key set out of step.
 */
package com.allaNor.dialogs.list.viewModels;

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
    topLevelClass = TicketLayoutListViewModelImpl.class
)
public final class TicketLayoutListViewModelImpl_HiltModules {
  /**
   * The private constructor prevents instantiation, because the outer class only groups the two
   * nested modules.
   */
  private TicketLayoutListViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = TicketLayoutListViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.dialogs.list.viewModels.TicketLayoutListViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketLayoutListViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = TicketLayoutListViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The name is contributed from the application-wide component rather than from each ViewModel
     * component.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.dialogs.list.viewModels.TicketLayoutListViewModelImpl";
    }
  }
}
