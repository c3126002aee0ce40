/*
 * Fills the useCaseProcessingPlans field of a PlanProcessingService from the provider given to the
 * constructor. Each injectMembers call gets one UseCaseProcessingPlans from that provider and
 * writes it through the static injectUseCaseProcessingPlans. That setter assigns the field
 * directly, so the field cannot be private in PlanProcessingService.
 */
package com.core.services;

import com.core.useCase.UseCaseProcessingPlans;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlanProcessingService_MembersInjector implements MembersInjector<PlanProcessingService> {
  private final Provider<UseCaseProcessingPlans> useCaseProcessingPlansProvider;

  public PlanProcessingService_MembersInjector(
      Provider<UseCaseProcessingPlans> useCaseProcessingPlansProvider) {
    this.useCaseProcessingPlansProvider = useCaseProcessingPlansProvider;
  }

  @Override
  public void injectMembers(PlanProcessingService instance) {
    injectUseCaseProcessingPlans(instance, useCaseProcessingPlansProvider.get());
  }

  public static void injectUseCaseProcessingPlans(
      PlanProcessingService instance,
      UseCaseProcessingPlans useCaseProcessingPlans) {
    instance.useCaseProcessingPlans = useCaseProcessingPlans;
  }
}
