/*
 * Registers ShortTextViewModelImpl for Hilt's view model lookup in two halves: BindsModule, in the
 * view model component, maps the class name to the instance, and KeyModule, in the singleton
 * component, adds that same name to the key set Hilt checks before it reads the map.
 */
package com.allaNor.dialogs.shortText;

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
    topLevelClass = ShortTextViewModelImpl.class
)
public final class ShortTextViewModelImpl_HiltModules {
  private ShortTextViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = ShortTextViewModelImpl.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.allaNor.dialogs.shortText.ShortTextViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(ShortTextViewModelImpl viewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = ShortTextViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.dialogs.shortText.ShortTextViewModelImpl";
    }
  }
}
