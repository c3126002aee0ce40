/*
 * Names three possible outcomes when closing a report.
 */
package com.allaNor.siteReports.dto

enum class ReportCloseStatus {
  SaveWithoutConfirm,
  Confirmation,
  Close,
}
