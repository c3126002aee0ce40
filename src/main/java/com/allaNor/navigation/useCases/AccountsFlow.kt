/*
 * Streams enabled customer accounts, sorted by company name and optionally narrowed by a name
 * filter, to a result collector. Customer settings are refreshed first when
 * daoCustomer.singleAccount() returns a non-empty value. The DAO flow is then collected, and each
 * list it emits reaches the caller wrapped as a success through AccountsCollector.
 */
package com.allaNor.navigation.useCases

import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.base.BaseResult
import com.core.dto.enums.UserType
import com.core.dto.info.AccountInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun UseCaseNavigationImpl.accountsFlow(
    filter: String,
    collector: FlowCollector<BaseResult<List<AccountInfo>>>
) {
    // A normal user is reported as owner when the current user's server id for that customer
    // equals owner_id. failed_tickets counts tickets that have push errors or a blank component or
    // ticket type.
    val baseQuery = "SELECT server_id, company_name, " +
            "CASE WHEN (permission_type == '${UserType.NormalUser.type}' ) " +
            "THEN CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) " +
            "== owner_id) THEN '${UserType.Owner.type}' ELSE permission_type END ELSE permission_type END as permission_type, " +
            "expired, higher_security_mode, last_sync_date, is_selected, " +
            "(SELECT count(*) from tickets where tickets.customer_id == customers.server_id and " +
            "((EXISTS (SELECT unique_id from push_log WHERE unique_id = tickets.uuid AND ifnull(errors, '') != '')) or " +
            "ifNull(component_id, '')  = '' or ifNull(ticket_type_id, '')  = '')) as failed_tickets from customers"
    val sqlQueryBuilder = StringBuilder(baseQuery)
    val bindArgs = mutableListOf<Any>()
    sqlQueryBuilder.append(" WHERE is_enable = 1 ")
    if (filter.isNotEmpty()) {
        sqlQueryBuilder.append("  and  company_name like ?")
        // The filter is bound as a parameter rather than concatenated; filter "abc" becomes
        // "%abc%", matching any name containing it.
        bindArgs.add("%$filter%")
    }
    sqlQueryBuilder.append(" ORDER BY company_name ASC")

    daoCustomer.singleAccount()?.let {
        if (it.isNotEmpty()) useCaseCustomer.setCustomerSettingInfo(it)
    }

    daoCustomer.flowAccounts(SimpleSQLiteQuery(sqlQueryBuilder.toString(), bindArgs.toTypedArray()))
        .collect(AccountsCollector(collector))
}
