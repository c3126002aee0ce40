/*
 * Declares the method that injects dependencies into a ProjectReportPhotoDialogFragment.
 */
package com.allaNor.siteReports.ui;

public interface ProjectReportPhotoDialogFragment_GeneratedInjector {
  void injectProjectReportPhotoDialogFragment(
      ProjectReportPhotoDialogFragment projectReportPhotoDialogFragment);
}
