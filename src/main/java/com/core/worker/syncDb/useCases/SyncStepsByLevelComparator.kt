/*
 * Orders sync steps by ascending level, comparing the two levels with compareValues.
 */
package com.core.worker.syncDb.useCases

import com.core.worker.syncDb.dto.SyncSteps

internal class SyncStepsByLevelComparator : Comparator<SyncSteps> {
    override fun compare(step1: SyncSteps, step2: SyncSteps): Int {
        return compareValues(step1.level, step2.level)
    }

}
