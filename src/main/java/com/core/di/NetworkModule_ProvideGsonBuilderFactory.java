/*
 * Supplies a GsonBuilder from NetworkModule.provideGsonBuilder. It needs no inputs, so the class
 * holds no state and get() only delegates.
 */
package com.core.di;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonBuilderFactory implements Factory<GsonBuilder> {
  @Override
  public GsonBuilder get() {
    return provideGsonBuilder();
  }

  public static GsonBuilder provideGsonBuilder() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGsonBuilder());
  }
}
