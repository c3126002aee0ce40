/*
 * Registers VoiceViewModelImpl with Hilt's view model support in two parts. BindsModule, installed
 * in the view model component, maps the class name to the instance as a ViewModel. KeyModule,
 * installed in the singleton component, adds the same name to the set of known view model keys.
 */
package com.allaNor.ui.voice;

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
    topLevelClass = VoiceViewModelImpl.class
)
public final class VoiceViewModelImpl_HiltModules {
  private VoiceViewModelImpl_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = VoiceViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The string key is identical to the value KeyModule.provide returns, which pairs the map
     * entry with the key set entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.allaNor.ui.voice.VoiceViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(VoiceViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = VoiceViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.ui.voice.VoiceViewModelImpl";
    }
  }
}
