/*
 * Registers ScheduleChartViewModelImpl with Hilt's view-model lookup in two halves. BindsModule,
 * installed in the view-model component, puts the instance into a String-keyed map of ViewModel.
 * KeyModule, installed in the singleton component, adds the same string to a key set.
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
    topLevelClass = ScheduleChartViewModelImpl.class
)
public final class ScheduleChartViewModelImpl_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = ScheduleChartViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.schedule.viewModel.ScheduleChartViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(ScheduleChartViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = ScheduleChartViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on binds above, character for character.
      return "com.allaNor.schedule.viewModel.ScheduleChartViewModelImpl";
    }
  }

  private ScheduleChartViewModelImpl_HiltModules() {
  }
}
