/*
 * Lets Hilt find ScheduleViewModelImpl by name. BindsModule, installed in the view-model
 * component, binds the instance into a String-keyed ViewModel map. KeyModule, installed in the
 * singleton component, adds the same string to a key set, so both literals must match exactly.
 */
package com.allaNor.schedule.viewModel;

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
    topLevelClass = ScheduleViewModelImpl.class
)
public final class ScheduleViewModelImpl_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = ScheduleViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.schedule.viewModel.ScheduleViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(ScheduleViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = ScheduleViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Identical to the @StringKey on binds; keep the two in step when renaming.
      return "com.allaNor.schedule.viewModel.ScheduleViewModelImpl";
    }
  }

  private ScheduleViewModelImpl_HiltModules() {
  }
}
