/*
 * Dagger factory for UseCaseRunTelemetry, whose only dependency is the base path String. get()
 * resolves that String and passes it to the RunFeature object's provider method, rejecting a null
 * result.
 */
package com.allaNor.siteView.di;

import com.allaNor.siteView.useCases.UseCaseRunTelemetry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the run telemetry use case over the unqualified basePath String.
 */
public final class RunFeature_ProvideUseCaseRunTelemetryFactory implements Factory<UseCaseRunTelemetry> {
  private final Provider<String> basePathProvider;

  public RunFeature_ProvideUseCaseRunTelemetryFactory(Provider<String> basePathProvider) {
    this.basePathProvider = basePathProvider;
  }

  @Override
  public UseCaseRunTelemetry get() {
    // The base path is re-read on every call, so the factory keeps nothing between calls.
    return provideUseCaseRunTelemetry(basePathProvider.get());
  }

  public static RunFeature_ProvideUseCaseRunTelemetryFactory create(Provider<String> basePathProvider) {
    return new RunFeature_ProvideUseCaseRunTelemetryFactory(basePathProvider);
  }

  public static UseCaseRunTelemetry provideUseCaseRunTelemetry(String basePath) {
    // Throws if the module method yields null.
    return Preconditions.checkNotNullFromProvides(RunFeature.INSTANCE.provideUseCaseRunTelemetry(basePath));
  }
}
