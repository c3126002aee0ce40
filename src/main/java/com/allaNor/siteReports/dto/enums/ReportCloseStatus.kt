/*
 * Names the three ways closing a report can resolve.
 */
package com.allaNor.siteReports.dto.enums

import androidx.annotation.Keep

@Keep
enum class ReportCloseStatus { SaveWithoutConfirm, Confirmation, Close }
