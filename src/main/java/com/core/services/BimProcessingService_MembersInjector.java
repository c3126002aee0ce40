/*
 * Fills the useCaseBim field of a BimProcessingService from a Provider of UseCaseBim.
 * injectMembers asks the provider for a value on each call and hands it to the static setter,
 * which does the plain field write.
 */
package com.core.services;

import com.core.useCase.UseCaseBim;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BimProcessingService_MembersInjector implements MembersInjector<BimProcessingService> {
  private final Provider<UseCaseBim> useCaseBimProvider;

  public BimProcessingService_MembersInjector(Provider<UseCaseBim> useCaseBimProvider) {
    this.useCaseBimProvider = useCaseBimProvider;
  }

  @Override
  public void injectMembers(BimProcessingService instance) {
    // Each call takes a new get() from the provider, so whether instances share one UseCaseBim
    // depends on how the provider is scoped.
    injectUseCaseBim(instance, useCaseBimProvider.get());
  }

  public static void injectUseCaseBim(BimProcessingService instance,
      UseCaseBim useCaseBim) {
    instance.useCaseBim = useCaseBim;
  }
}
