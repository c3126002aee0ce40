/*
 * Declares the method that injects dependencies into a ProjectReportsListFragment.
 */
package com.allaNor.siteReports.ui;

public interface ProjectReportsListFragment_GeneratedInjector {
  void injectProjectReportsListFragment(ProjectReportsListFragment projectReportsListFragment);
}
