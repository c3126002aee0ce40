/*
 * Declares the method a component implements to inject FilteringFragment's dependencies.
 */
package com.allaNor.filters.ui.filtering;

public interface FilteringFragment_GeneratedInjector {
  void injectFilteringFragment(FilteringFragment filteringFragment);
}
