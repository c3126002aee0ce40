package com.allaNor.ui.imageViewer;

import com.core.base.imgly.BaseCameraDialogFragment_MembersInjector;
import com.core.utils.helper.FileHelper;
import com.lorsarix.ui.SettingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two base class fields of the dialog, in a fixed order.
 */
public final class GalleryViewerFragmentDialog_MembersInjector implements MembersInjector<GalleryViewerFragmentDialog> {
  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public GalleryViewerFragmentDialog_MembersInjector(Provider<FileHelper> fileHelperProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.fileHelperProvider = fileHelperProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  public static MembersInjector<GalleryViewerFragmentDialog> create(
      Provider<FileHelper> fileHelperProvider, Provider<SettingManager> settingManagerProvider) {
    return new GalleryViewerFragmentDialog_MembersInjector(fileHelperProvider, settingManagerProvider);
  }

  /**
   * The file and settings fields belong to the camera dialog base class, so the base injector
   * sets them.
   */
  @Override
  public void injectMembers(GalleryViewerFragmentDialog instance) {
    BaseCameraDialogFragment_MembersInjector.injectFileHelper(instance, fileHelperProvider.get());
    BaseCameraDialogFragment_MembersInjector.injectSettingManager(instance, settingManagerProvider.get());
  }
}
