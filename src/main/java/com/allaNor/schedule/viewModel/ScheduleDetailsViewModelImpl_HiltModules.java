/*
 * Makes ScheduleDetailsViewModelImpl findable by Hilt's view-model machinery. BindsModule adds the
 * instance to a String-keyed ViewModel map within the view-model component. KeyModule adds the
 * same string to a key set in the singleton component, so both must carry identical text.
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
    topLevelClass = ScheduleDetailsViewModelImpl.class
)
public final class ScheduleDetailsViewModelImpl_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = ScheduleDetailsViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.schedule.viewModel.ScheduleDetailsViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(ScheduleDetailsViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = ScheduleDetailsViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same text as the @StringKey on binds; changing one without the other breaks the pairing.
      return "com.allaNor.schedule.viewModel.ScheduleDetailsViewModelImpl";
    }
  }

  private ScheduleDetailsViewModelImpl_HiltModules() {
  }
}
