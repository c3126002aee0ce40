/*
 * Method the component implements to inject dependencies into a PlanVersionsDialogFragment.
 */
package com.allaNor.tickets.ui.plan;

public interface PlanVersionsDialogFragment_GeneratedInjector {
  void injectPlanVersionsDialogFragment(PlanVersionsDialogFragment planVersionsDialogFragment);

}
