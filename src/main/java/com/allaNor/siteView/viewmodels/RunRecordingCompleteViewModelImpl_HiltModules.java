/*
 * Registers RunRecordingCompleteViewModelImpl for Hilt view-model injection with two matching
 * entries. BindsModule places the injected instance in the view-model component's ViewModel map
 * under the class's full name. KeyModule adds that name to a key set held by the singleton
 * component. The two literals must stay identical, because the key set and the map are looked up
 * with the same string.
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
    topLevelClass = RunRecordingCompleteViewModelImpl.class
)
public final class RunRecordingCompleteViewModelImpl_HiltModules {
  private RunRecordingCompleteViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = RunRecordingCompleteViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.siteView.viewmodels.RunRecordingCompleteViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(RunRecordingCompleteViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = RunRecordingCompleteViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The string returned here is the set entry that pairs with the map key in BindsModule;
     * renaming or moving the class means changing both.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.siteView.viewmodels.RunRecordingCompleteViewModelImpl";
    }
  }
}
