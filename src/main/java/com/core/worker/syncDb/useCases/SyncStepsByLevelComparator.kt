package com.core.worker.syncDb.useCases

import com.core.worker.syncDb.dto.SyncSteps

/**
 * Orders steps by ascending level; equal levels compare as zero.
 */
internal class SyncStepsByLevelComparator : Comparator<SyncSteps> {
    override fun compare(userLevel1: SyncSteps, userLevel2: SyncSteps): Int {
        return compareValues(userLevel1.level, userLevel2.level)
    }

}
