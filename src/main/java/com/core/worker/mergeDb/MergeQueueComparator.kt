/*
 * Orders MergeDataType values alphabetically by constant name, not by declaration ordinal.
 */
package com.core.worker.mergeDb

internal object MergeQueueComparator : Comparator<MergeDataType> {

    override fun compare(first: MergeDataType, second: MergeDataType): Int {
        return first.name.compareTo(second.name)
    }
}
