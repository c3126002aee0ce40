/*
 * Declares the one method through which a component injects a ReportGalleryDialogFragment's
 * members.
 */
package com.allaNor.siteReports.ui;

public interface ReportGalleryDialogFragment_GeneratedInjector {
  void injectReportGalleryDialogFragment(ReportGalleryDialogFragment reportGalleryDialogFragment);
}
