/*
 * Checks a customer insert's returned List<Long> against the submitted customers by size. A
 * mismatch reports a Customer error, with the flag false and a MigrationDataCountMatch, through
 * handleError. On a match it builds a serverId-to-Platform map from each customer's platform
 * fields and saves it through settingManager, then calls onSuccess.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.Customer
import com.core.dto.tables.Platform
import com.core.utils.exception.MigrationDataCountMatch
import timber.log.Timber
import java.util.HashMap

internal class CustomerCountCheck(
    private val customers: List<Customer>,
    private val methodName: String,
    private val mergeDatabases: MergeDatabasesImpl,
    private val onError: (mergeDataType: MergeDataType) -> Unit,
    private val onSuccess: () -> Unit,
) : (List<Long>) -> Unit {
    override fun invoke(it: List<Long>) {
        // On a size mismatch, no platform map is built or saved.
        if (it.size != customers.size) {
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.size} successfully from : ${customers.size}")
            mergeDatabases.handleError(
                false,
                MergeDataType.Customer,
                MigrationDataCountMatch(),
                onError
            )
        } else {
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.size} successfully from : ${customers.size}")
            val platForms = HashMap<String, Platform>()
            // Keys are serverId, so customers sharing a serverId leave only the last one's
            // Platform in the map.
            customers.forEach { customer ->
                platForms[customer.serverId] = Platform(
                    customer.platform_id,
                    customer.platform_is_main,
                    customer.platform_path
                )
            }
            // Saved before onSuccess runs, so the platforms are stored by the time the success
            // callback continues.
            mergeDatabases.settingManager.setCustomerPlatForms(platForms)
            onSuccess.invoke()
        }
    }
}
