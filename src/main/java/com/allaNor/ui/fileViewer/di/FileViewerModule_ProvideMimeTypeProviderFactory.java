/*
 * Wraps FileViewerModule's no-argument provideMimeTypeProvider as a stateless Factory. One
 * instance of this Factory is reused through the holder. Each get() calls the module again, and a
 * null result throws.
 */
package com.allaNor.ui.fileViewer.di;

import com.core.utils.helper.MimeTypeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileViewerModule_ProvideMimeTypeProviderFactory implements Factory<MimeTypeProvider> {
  @Override
  public MimeTypeProvider get() {
    return provideMimeTypeProvider();
  }

  public static FileViewerModule_ProvideMimeTypeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MimeTypeProvider provideMimeTypeProvider() {
    return Preconditions.checkNotNullFromProvides(FileViewerModule.INSTANCE.provideMimeTypeProvider());
  }

  /**
   * Lazy holder: the single Factory is built on the first create() call.
   */
  public static final class InstanceHolder {
    private static final FileViewerModule_ProvideMimeTypeProviderFactory INSTANCE = new FileViewerModule_ProvideMimeTypeProviderFactory();

    private InstanceHolder() {
    }
  }
}
