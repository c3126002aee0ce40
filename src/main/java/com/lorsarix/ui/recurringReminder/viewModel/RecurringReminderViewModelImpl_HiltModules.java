/*
 * Registers RecurringReminderViewModelImpl with Hilt's ViewModel lookup in two parts. BindsModule
 * enters the implementation into the ViewModel map under its class name, in the ViewModel
 * component. KeyModule contributes the same name to the key set in the singleton component. Hilt
 * consults the key set to decide which view models it builds, so the map key and the set entry
 * must stay identical.
 */
package com.lorsarix.ui.recurringReminder.viewModel;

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
    topLevelClass = RecurringReminderViewModelImpl.class
)
public final class RecurringReminderViewModelImpl_HiltModules {
  private RecurringReminderViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = RecurringReminderViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lorsarix.ui.recurringReminder.viewModel.RecurringReminderViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(RecurringReminderViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = RecurringReminderViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey on BindsModule.binds.
      return "com.lorsarix.ui.recurringReminder.viewModel.RecurringReminderViewModelImpl";
    }
  }
}
