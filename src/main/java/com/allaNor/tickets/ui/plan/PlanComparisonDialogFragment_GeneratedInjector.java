/*
 * Method the component implements to inject dependencies into a PlanComparisonDialogFragment.
 */
package com.allaNor.tickets.ui.plan;

public interface PlanComparisonDialogFragment_GeneratedInjector {
  void injectPlanComparisonDialogFragment(
      PlanComparisonDialogFragment planComparisonDialogFragment);

}
