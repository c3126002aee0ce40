/*
 * Declares the method that injects dependencies into a ProjectReportCreateFragment.
 */
package com.allaNor.siteReports.ui;

public interface ProjectReportCreateFragment_GeneratedInjector {
  void injectProjectReportCreateFragment(
      ProjectReportCreateFragment projectReportCreateFragment);
}
