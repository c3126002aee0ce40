/*
 * Wires RunDetailsViewModelImpl into Hilt's view-model map. BindsModule, in the view-model
 * component, binds the implementation as a ViewModel under its fully qualified name. KeyModule, in
 * the singleton component, puts the same name into the key set. The two strings have to match for
 * a lookup to find the binding.
 */
package com.allaNor.siteView.viewmodels;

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
    topLevelClass = RunDetailsViewModelImpl.class
)
public final class RunDetailsViewModelImpl_HiltModules {
  /**
   * Private to stop the grouping class from being instantiated.
   */
  private RunDetailsViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = RunDetailsViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.siteView.viewmodels.RunDetailsViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(RunDetailsViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = RunDetailsViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.siteView.viewmodels.RunDetailsViewModelImpl";
    }
  }
}
