/*
 * Supplies a JsonHelper by passing a Gson GsonBuilder from its provider to
 * RepositoryCore.provideJsonHelper. A null result is rejected.
 */
package com.core.di;

import com.core.utils.helper.JsonHelper;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryCore_ProvideJsonHelperFactory implements Factory<JsonHelper> {
  private final RepositoryCore module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public RepositoryCore_ProvideJsonHelperFactory(RepositoryCore module, Provider<GsonBuilder> gsonBuilderProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public JsonHelper get() {
    // The builder is fetched from its provider on every call, so each module call gets whatever
    // that provider returns at that time.
    return provideJsonHelper(module, gsonBuilderProvider.get());
  }

  public static JsonHelper provideJsonHelper(RepositoryCore instance, GsonBuilder gsonBuilder) {
    // checkNotNullFromProvides throws a NullPointerException instead of returning a null
    // JsonHelper.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonHelper(gsonBuilder));
  }
}
