/*
 * Registers RunStartingTipsViewModelImpl with Hilt's view-model lookup in two halves. BindsModule
 * puts the instance into a ViewModel map in the view-model component under a string key, and
 * KeyModule adds the same string to a key set in the singleton component. Both strings are the
 * class's fully qualified name and must stay identical, or a lookup by that key will not find the
 * binding.
 */
package com.allaNor.siteView.ui.create.tips;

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
    topLevelClass = RunStartingTipsViewModelImpl.class
)
public final class RunStartingTipsViewModelImpl_HiltModules {
  /**
   * Private so that this holder of the two nested modules is never instantiated.
   */
  private RunStartingTipsViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = RunStartingTipsViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.siteView.ui.create.tips.RunStartingTipsViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(RunStartingTipsViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = RunStartingTipsViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.siteView.ui.create.tips.RunStartingTipsViewModelImpl";
    }
  }
}
