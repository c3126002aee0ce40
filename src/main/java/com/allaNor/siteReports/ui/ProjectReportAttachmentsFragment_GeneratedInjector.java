/*
 * Declares the method that injects dependencies into a ProjectReportAttachmentsFragment.
 */
package com.allaNor.siteReports.ui;

public interface ProjectReportAttachmentsFragment_GeneratedInjector {
  void injectProjectReportAttachmentsFragment(
      ProjectReportAttachmentsFragment projectReportAttachmentsFragment);
}
