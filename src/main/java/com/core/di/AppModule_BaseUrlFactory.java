/*
 * Supplies the base URL string from AppModule.INSTANCE.baseUrl() with no dependencies. A null
 * result throws NullPointerException.
 */
package com.core.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_BaseUrlFactory implements Provider<String> {
  @Override
  public String get() {
    return baseUrl();
  }

  public static String baseUrl() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.baseUrl());
  }
}
