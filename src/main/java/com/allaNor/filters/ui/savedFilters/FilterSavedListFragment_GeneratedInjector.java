/*
 * Declares the method a component implements to inject FilterSavedListFragment's dependencies.
 */
package com.allaNor.filters.ui.savedFilters;

public interface FilterSavedListFragment_GeneratedInjector {
  void injectFilterSavedListFragment(FilterSavedListFragment filterSavedListFragment);
}
