/*
 * Declares the single method a component uses to inject a BgSyncFragment.
 */
package com.allaNor.backgroundSync;

public interface BgSyncFragment_GeneratedInjector {
  void injectBgSyncFragment(BgSyncFragment bgSyncFragment);
}
