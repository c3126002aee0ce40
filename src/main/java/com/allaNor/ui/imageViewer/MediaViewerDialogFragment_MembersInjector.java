/*
 * Fills the basePath and mediaPlayerHelper fields of a MediaViewerDialogFragment that already
 * exists. injectMembers resolves each provider and writes the value through a static helper, base
 * path first, then the media player helper. The static helpers can also be called directly with
 * values already in hand, bypassing the providers.
 */
package com.allaNor.ui.imageViewer;

import com.core.utils.helper.MediaPlayerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaViewerDialogFragment_MembersInjector implements MembersInjector<MediaViewerDialogFragment> {
  private final Provider<String> basePathProvider;

  private final Provider<MediaPlayerHelper> mediaPlayerHelperProvider;

  public MediaViewerDialogFragment_MembersInjector(Provider<String> basePathProvider,
      Provider<MediaPlayerHelper> mediaPlayerHelperProvider) {
    this.basePathProvider = basePathProvider;
    this.mediaPlayerHelperProvider = mediaPlayerHelperProvider;
  }

  public static MembersInjector<MediaViewerDialogFragment> create(
      Provider<String> basePathProvider, Provider<MediaPlayerHelper> mediaPlayerHelperProvider) {
    return new MediaViewerDialogFragment_MembersInjector(basePathProvider, mediaPlayerHelperProvider);
  }

  @Override
  public void injectMembers(MediaViewerDialogFragment instance) {
    injectBasePath(instance, basePathProvider.get());
    injectMediaPlayerHelper(instance, mediaPlayerHelperProvider.get());
  }

  // Writes the field directly, so basePath must be visible to this package and must not be final.
  public static void injectBasePath(MediaViewerDialogFragment instance, String basePath) {
    instance.basePath = basePath;
  }

  // Replaces any helper already set; a null argument is stored as is.
  public static void injectMediaPlayerHelper(MediaViewerDialogFragment instance,
      MediaPlayerHelper mediaPlayerHelper) {
    instance.mediaPlayerHelper = mediaPlayerHelper;
  }
}
