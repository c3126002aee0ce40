/*
 * Declares the method that injects dependencies into a ReportTicketsFragment.
 */
package com.allaNor.siteReports.ui;

public interface ReportTicketsFragment_GeneratedInjector {
  void injectReportTicketsFragment(ReportTicketsFragment reportTicketsFragment);
}
