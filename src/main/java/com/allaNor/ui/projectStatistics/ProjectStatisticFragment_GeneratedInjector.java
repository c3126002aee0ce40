/*
 * Implemented by the generated component to inject ProjectStatisticFragment.
 */
package com.allaNor.ui.projectStatistics;

public interface ProjectStatisticFragment_GeneratedInjector {
  void injectProjectStatisticFragment(ProjectStatisticFragment projectStatisticFragment);
}
