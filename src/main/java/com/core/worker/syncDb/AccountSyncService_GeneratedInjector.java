package com.core.worker.syncDb;

/*
 *
 *  Only Use for Hilt library backend
 *
 */

public interface AccountSyncService_GeneratedInjector {
  /**
   * Hilt_AccountSyncService casts its generated component to this type and calls this once per
   * instance.
   */
  void injectAccountSyncService(AccountSyncService accountSyncService);
}
