/*
 * Registers PlanVersionsViewModelImpl with Hilt. BindsModule, in the view model component, adds
 * the instance to a ViewModel map keyed by its fully qualified class name. KeyModule, in the
 * singleton component, adds that same name to a key set. Both modules must use the same string.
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
    topLevelClass = PlanVersionsViewModelImpl.class
)
public final class PlanVersionsViewModelImpl_HiltModules {
  /**
   * Never instantiated; the outer class only holds the nested modules.
   */
  private PlanVersionsViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = PlanVersionsViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.tickets.viewModels.plan.PlanVersionsViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(PlanVersionsViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = PlanVersionsViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same class name as the StringKey on BindsModule.binds.
      return "com.allaNor.tickets.viewModels.plan.PlanVersionsViewModelImpl";
    }
  }
}
