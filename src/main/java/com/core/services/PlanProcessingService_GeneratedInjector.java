/*
 * Declares the call Hilt_PlanProcessingService.inject makes on its component to fill the service.
 */
package com.core.services;

public interface PlanProcessingService_GeneratedInjector {
  void injectPlanProcessingService(PlanProcessingService planProcessingService);
}
