/*
 * Injector contract whose single method fills the injected fields of ProjectReportViewerActivity.
 */
package com.allaNor.siteReports.ui.viewer;

public interface ProjectReportViewerActivity_GeneratedInjector {
  void injectProjectReportViewerActivity(ProjectReportViewerActivity projectReportViewerActivity);
}
