/*
 * Supplies the image info provider by passing a Context to
 * ReactNativeModule.provideImageInfoProvider. It asks for a Context rather than an Application,
 * unlike the network and file factories, so it needs a Context binding in the graph.
 */
package com.core.di;

import android.content.Context;

import com.core.provider.ImageInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReactNativeModule_ProvideImageInfoProviderFactory implements Factory<ImageInfoProvider> {
  private final Provider<Context> contextProvider;

  public ReactNativeModule_ProvideImageInfoProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageInfoProvider get() {
    return provideImageInfoProvider(contextProvider.get());
  }

  public static ImageInfoProvider provideImageInfoProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(ReactNativeModule.INSTANCE.provideImageInfoProvider(context));
  }
}
