/*
 * Supplies a MapTilesLoader to Dagger from the String that basePathProvider yields, through
 * RunFeature's provider method. Each get() reads the provider and calls the module method again.
 */
package com.allaNor.siteView.di;

import com.allaNor.siteView.utils.MapTilesLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the map tile loader over the unqualified basePath String.
 */
public final class RunFeature_ProvidesMapTileLoaderFactory implements Factory<MapTilesLoader> {
  private final Provider<String> basePathProvider;

  public RunFeature_ProvidesMapTileLoaderFactory(Provider<String> basePathProvider) {
    this.basePathProvider = basePathProvider;
  }

  @Override
  public MapTilesLoader get() {
    return providesMapTileLoader(basePathProvider.get());
  }

  public static RunFeature_ProvidesMapTileLoaderFactory create(Provider<String> basePathProvider) {
    return new RunFeature_ProvidesMapTileLoaderFactory(basePathProvider);
  }

  /**
   * Needs no factory instance; a null result from RunFeature throws NullPointerException instead
   * of being returned.
   */
  public static MapTilesLoader providesMapTileLoader(String basePath) {
    return Preconditions.checkNotNullFromProvides(RunFeature.INSTANCE.providesMapTileLoader(basePath));
  }
}
