/*
 * Declares one Dagger entry method that injects a supplied RunRecordingCompleteFragment.
 */
package com.allaNor.siteView.ui.create.transfer;

public interface RunRecordingCompleteFragment_GeneratedInjector {
  void injectRunRecordingCompleteFragment(RunRecordingCompleteFragment runRecordingCompleteFragment);
}
