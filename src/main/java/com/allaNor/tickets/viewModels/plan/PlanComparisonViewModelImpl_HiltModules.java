/*
 * Registers PlanComparisonViewModelImpl with Hilt. BindsModule lives in the view model component
 * and maps the instance as a ViewModel under its fully qualified class name. KeyModule lives in
 * the singleton component and contributes the same name to a key set. Both modules must use the
 * identical string.
 */
package com.allaNor.tickets.viewModels.plan;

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
    topLevelClass = PlanComparisonViewModelImpl.class
)
public final class PlanComparisonViewModelImpl_HiltModules {
  /**
   * Never instantiated; the outer class only groups the two modules.
   */
  private PlanComparisonViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = PlanComparisonViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.tickets.viewModels.plan.PlanComparisonViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(PlanComparisonViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = PlanComparisonViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same class name as the StringKey on BindsModule.binds.
      return "com.allaNor.tickets.viewModels.plan.PlanComparisonViewModelImpl";
    }
  }
}
