/*
 * Ties ScheduleHierarchyViewModelImpl into Hilt's view-model lookup. BindsModule, in the
 * view-model component, maps a string key to the instance as a ViewModel. KeyModule, in the
 * singleton component, contributes that same string to a key set, so the two literals have to stay
 * identical.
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
    topLevelClass = ScheduleHierarchyViewModelImpl.class
)
public final class ScheduleHierarchyViewModelImpl_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = ScheduleHierarchyViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.schedule.viewModel.ScheduleHierarchyViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(ScheduleHierarchyViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = ScheduleHierarchyViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey value on binds above.
      return "com.allaNor.schedule.viewModel.ScheduleHierarchyViewModelImpl";
    }
  }

  private ScheduleHierarchyViewModelImpl_HiltModules() {
  }
}
