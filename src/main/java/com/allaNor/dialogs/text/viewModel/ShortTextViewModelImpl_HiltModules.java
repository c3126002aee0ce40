/*
 * Registers ShortTextViewModelImpl with Hilt's view-model lookup through two Dagger modules.
 * BindsModule, installed in the ViewModelComponent, puts the instance into a map as a ViewModel,
 * keyed by the class name. KeyModule, installed in the SingletonComponent, adds the same name to
 * the key set. Both literals must stay equal to the class's fully qualified name, since Hilt finds
 * view models by that name.
 */
package com.allaNor.dialogs.text.viewModel;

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
    @StringKey("com.allaNor.dialogs.text.viewModel.ShortTextViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(ShortTextViewModelImpl vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = ShortTextViewModelImpl.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Because it lives in the SingletonComponent, this key is visible to every component below it.
     * The map entry, by contrast, exists only inside a ViewModelComponent.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.dialogs.text.viewModel.ShortTextViewModelImpl";
    }
  }
}
