/*
 * Entry point through which the component fills a PlanPositionDialogFragment's fields.
 */
package com.lorsarix.ui.plan;

public interface PlanPositionDialogFragment_GeneratedInjector {
    void injectPlanPositionDialogFragment(
            PlanPositionDialogFragment planPositionDialogFragment);
}
