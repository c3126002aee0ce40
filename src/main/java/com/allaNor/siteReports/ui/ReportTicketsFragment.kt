package com.allaNor.siteReports.ui

/**
 * Upper bound on report tickets, used as a shared constant.
 */
const val reportTicketsLimit = 100
