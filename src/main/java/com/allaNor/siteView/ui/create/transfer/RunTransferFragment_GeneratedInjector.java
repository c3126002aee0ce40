/*
 * Declares one Dagger entry method that injects a supplied RunTransferFragment.
 */
package com.allaNor.siteView.ui.create.transfer;

public interface RunTransferFragment_GeneratedInjector {
  void injectRunTransferFragment(RunTransferFragment runTransferFragment);
}
