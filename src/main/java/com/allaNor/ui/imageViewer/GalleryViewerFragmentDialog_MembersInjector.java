package com.allaNor.ui.imageViewer;

import com.core.base.imgly.BaseCameraDialogFragment_MembersInjector;
import com.core.utils.helper.BitmapHelper;
import com.core.utils.helper.FileHelper;
import com.lorsarix.ui.SettingManager;
import com.allaNor.ui.imageViewer.viewModel.GalleryViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills three base class fields and one own field of the dialog, in a fixed order.
 */
public final class GalleryViewerFragmentDialog_MembersInjector implements MembersInjector<GalleryViewerFragmentDialog> {
  private final Provider<BitmapHelper> bitmapHelperProvider;

  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<GalleryViewModelFactory> factoryProvider;

  public GalleryViewerFragmentDialog_MembersInjector(Provider<BitmapHelper> bitmapHelperProvider,
      Provider<FileHelper> fileHelperProvider, Provider<SettingManager> settingManagerProvider,
      Provider<GalleryViewModelFactory> factoryProvider) {
    this.bitmapHelperProvider = bitmapHelperProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GalleryViewerFragmentDialog> create(
      Provider<BitmapHelper> bitmapHelperProvider, Provider<FileHelper> fileHelperProvider,
      Provider<SettingManager> settingManagerProvider,
      Provider<GalleryViewModelFactory> factoryProvider) {
    return new GalleryViewerFragmentDialog_MembersInjector(bitmapHelperProvider, fileHelperProvider, settingManagerProvider, factoryProvider);
  }

  /**
   * Base class fields are set first through the base injector, so the base parts are ready before
   * the subclass factory is set.
   */
  @Override
  public void injectMembers(GalleryViewerFragmentDialog instance) {
    // The bitmap, file and settings fields belong to the camera dialog base class, so the base
    // injector sets them.
    BaseCameraDialogFragment_MembersInjector.injectBitmapHelper(instance, bitmapHelperProvider.get());
    BaseCameraDialogFragment_MembersInjector.injectFileHelper(instance, fileHelperProvider.get());
    BaseCameraDialogFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void injectFactory(GalleryViewerFragmentDialog instance,
      GalleryViewModelFactory factory) {
    instance.factory = factory;
  }
}
