package com.allaNor.schedule.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.core.dto.dbViews.ViewSchedule
import com.core.dto.enums.TaskableType
import com.allaNor.schedule.ui.ScheduleHierarchyDetailsFragment

/**
 * Adapter class that provides methods to create and provide instances of
 * scheduleDetailsList pager fragments.
 *
 *
 * @param schedule the schedule relation and details
 * @param hideClosedTickets flag to choose whether to show or hide closed tickets.
 * @constructor creates an adapter using a [FragmentActivity] instance.
 */
class RvAdapterScheduleDetailsPager(private val schedule: ViewSchedule? = null, private val hideClosedTickets: Boolean = false, fragment: FragmentActivity) : FragmentStateAdapter(fragment) {
    /**
     * The page count is fixed at three and must match the positions mapped in createFragment:
     * position 0 shows all items, 1 tickets and 2 phases.
     */
    override fun getItemCount(): Int = 3

    /**
     * Creates an instance of scheduleDetailsList fragment based on the page clicked
     *
     * @return [Fragment] instance for a certain page.
     */
    override fun createFragment(position: Int): Fragment {
        // Any position outside 1 and 2 falls back to TaskableType.All, so a page count above three
        // would repeat the All page instead of failing.
        return ScheduleHierarchyDetailsFragment.show(schedule, when (position) {
            1 -> TaskableType.Ticket
            2 -> TaskableType.Phase
            else -> TaskableType.All
        }, hideClosedTickets)

    }
}
