/*
 * Converts ticket and run page descriptors, copying ids and plan position.
 */
@file:JvmName("RunPageUIStateKt")

package com.allaNor.siteView.dto

import com.allaNor.tickets.dto.TicketPageInfo

/**
 * Screen resets to the List default.
 */
fun TicketPageInfo.toRunPageInfo() = RunPageInfo(customerId = this.customerId, projectId = this.projectId, planPosition = this.planPosition)

/**
 * Drops the selected run screen.
 */
fun RunPageInfo.toTicketPageInfo() = TicketPageInfo(customerId = this.customerId, projectId = this.projectId, planPosition = this.planPosition)
