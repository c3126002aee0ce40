/*
 * Declares the method a component implements to inject FilterCriteriaListDialogFragment's
 * dependencies.
 */
package com.allaNor.filters.ui.criteria;

public interface FilterCriteriaListDialogFragment_GeneratedInjector {
  void injectFilterCriteriaListDialogFragment(FilterCriteriaListDialogFragment filterCriteriaListDialogFragment);
}
