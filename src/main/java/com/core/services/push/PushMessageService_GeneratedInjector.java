/*
 * Declares the call Hilt_PushMessageService.inject makes on its component to fill the service.
 */
package com.core.services.push;

public interface PushMessageService_GeneratedInjector {
  void injectPushMessageService(PushMessageService pushMessageService);
}
