/*
 * Declares the single method a component implements to inject
 * FilterCriteriaDetailsSelectedDialogFragment's dependencies into an existing instance.
 */
package com.allaNor.filters.ui.criteriaDetails;

public interface FilterCriteriaDetailsSelectedDialogFragment_GeneratedInjector {
  void injectFilterCriteriaDetailsSelectedDialogFragment(
      FilterCriteriaDetailsSelectedDialogFragment filterCriteriaDetailsSelectedDialogFragment);
}
