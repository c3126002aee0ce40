/*
 * Declares the method a component implements to inject FilterDetailsFragment's dependencies.
 */
package com.allaNor.filters.ui.details;

public interface FilterDetailsFragment_GeneratedInjector {
  void injectFilterDetailsFragment(FilterDetailsFragment filterDetailsFragment);
}
