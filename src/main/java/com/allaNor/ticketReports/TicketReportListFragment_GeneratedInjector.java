/*
 * Declares the hook through which Hilt injects dependencies into TicketReportListFragment.
 */
package com.allaNor.ticketReports;

public interface TicketReportListFragment_GeneratedInjector {
  void injectTicketReportListFragment(TicketReportListFragment ticketReportListFragment);
}
