/*
 * Declares the call Hilt_BimProcessingService.inject makes on its component to fill the service.
 */
package com.core.services;

public interface BimProcessingService_GeneratedInjector {
  void injectBimProcessingService(BimProcessingService bimProcessingService);
}
