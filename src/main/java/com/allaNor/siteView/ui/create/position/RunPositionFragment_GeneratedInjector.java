/*
 * Declares one Dagger entry method that injects a supplied RunPositionFragment.
 */
package com.allaNor.siteView.ui.create.position;

public interface RunPositionFragment_GeneratedInjector {
  void injectRunPositionFragment(RunPositionFragment runPositionFragment);
}
