/*
 * Registers ImageViewerViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, maps the class's fully qualified name to the instance.
 * KeyModule, installed in the singleton component, adds the same name to the key set.
 */
package com.allaNor.ui.fileViewer.image;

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
    topLevelClass = ImageViewerViewModel.class
)
public final class ImageViewerViewModel_HiltModules {
  /**
   * Private, so this outer class only groups the nested modules and is never created.
   */
  private ImageViewerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = ImageViewerViewModel.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide() must stay identical, or lookup
     * by name fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.allaNor.ui.fileViewer.image.ImageViewerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ImageViewerViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = ImageViewerViewModel.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.allaNor.ui.fileViewer.image.ImageViewerViewModel";
    }
  }
}
