/*
 * Contract for starting a database merge whose outcome comes back through callbacks: a list of
 * data types on success, one data type on error.
 */
package com.core.worker.mergeDb

interface MergeDatabases {
    fun start(onSuccess: (List<MergeDataType>) -> Unit, onError: (MergeDataType) -> Unit)
}
