/*
 * Declares one Dagger entry method that injects a supplied RunStartingTipsFragment.
 */
package com.allaNor.siteView.ui.create.tips;

public interface RunStartingTipsFragment_GeneratedInjector {
  void injectRunStartingTipsFragment(RunStartingTipsFragment runStartingTipsFragment);
}
