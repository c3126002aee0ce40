/*
 * Wraps a schedule with progress rows of its descendants to compute its completion percentage and
 * its overdue state. The progress calculation groups the rows by parentId and recurses down from
 * the schedule's serverId, unless the schedule uses custom progress.
 */
package com.core.dto.relation

import androidx.annotation.Keep
import com.core.dto.dbViews.ViewSchedule
import com.core.dto.dbViews.ViewScheduleProgress
import com.core.dto.enums.TaskableType
import com.core.utils.extension.isPassed

@Keep
data class ScheduleDetails(
    @Keep
    var schedule: ViewSchedule,
    @Keep
    private val childrenProgress: List<ViewScheduleProgress>
) {

    fun progress(): Int {
        val scheduleProgress = childrenProgress.groupBy { it.parentId }
        return when {
            schedule.customProgress -> {
                schedule.progress_phase
            }
            else -> {
                // Yields 0 when the schedule has no child rows or none of them carries a usable
                // value.
                calculateProgress(scheduleProgress[schedule.serverId], scheduleProgress)?.toInt() ?: 0
            }
        }
    }

    /**
     * A phase is overdue only when it has children or custom progress, its end date has passed and
     * its progress is under 100. A ticket is overdue when its status is not closed and its end
     * date, or its due date if no end date is set, has passed.
     */
    fun isOverDue(): Boolean {
        return when (schedule.taskableType) {
            TaskableType.Phase -> {
                (schedule.hasChild() || schedule.customProgress)
                        && schedule.endDate.isPassed()
                        && if (schedule.customProgress)
                    schedule.progress_phase < 100
                else progress() < 100
            }
            TaskableType.Ticket -> {
                schedule.status_id?.isClosed() != true
                        && (schedule.endDate ?: schedule.due_date)?.let { it.isPassed() } == true
            }
            else -> false
        }
    }

    /**
     * Averages the rows with equal weight. A phase row with no progress of its own uses the
     * recursive average of its children. A row with no value is skipped rather than counted as
     * zero. Example: rows 100, null and a phase whose children are 50 and 0 give (100 + 25) / 2 =
     * 62.5, which progress truncates to 62.
     */
    private fun calculateProgress(list: List<ViewScheduleProgress>?, map: Map<String, List<ViewScheduleProgress>>): Float? {
        if (list == null) {
            return null
        }

        var progress = 0F
        var size = 0
        list.forEach {
            when {
                it.taskableType == TaskableType.Phase && it.progress == null -> {
                    progress += calculateProgress(map[it.serverId], map) ?: return@forEach
                    ++size
                }
                else -> {
                    progress += it.progress?.toFloat() ?: return@forEach
                    ++size
                }
            }
        }
        // Returns null when no row contributed, so the parent also skips this subtree.
        return if (size > 0) progress / size.toFloat() else null
    }
}
