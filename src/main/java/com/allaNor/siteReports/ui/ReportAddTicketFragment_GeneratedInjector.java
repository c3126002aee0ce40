/*
 * Declares the method that injects dependencies into a ReportAddTicketFragment.
 */
package com.allaNor.siteReports.ui;

public interface ReportAddTicketFragment_GeneratedInjector {
  void injectReportAddTicketFragment(ReportAddTicketFragment reportAddTicketFragment);
}
