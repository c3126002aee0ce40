/*
 * Declares one Dagger entry method that injects a supplied RecordRunVideoFragment.
 */
package com.allaNor.siteView.ui.create.record;

public interface RecordRunVideoFragment_GeneratedInjector {
  void injectRecordRunVideoFragment(RecordRunVideoFragment recordRunVideoFragment);
}
