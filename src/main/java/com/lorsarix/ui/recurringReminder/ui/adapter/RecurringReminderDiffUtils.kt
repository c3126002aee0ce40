/*
 * Tells DiffUtil how two RecurringUIState snapshots differ as a fixed list of four tab pages, so
 * only pages whose RecurringTab data compare unequal are rebound.
 */
package com.lorsarix.ui.recurringReminder.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lorsarix.ui.recurringReminder.dto.RecurringUIState
import com.lorsarix.ui.recurringReminder.dto.enums.RecurringTab

class RecurringReminderDiffUtils(
    private val old: RecurringUIState,
    private val new: RecurringUIState
) :
    DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return 4
    }

    override fun getNewListSize(): Int {
        return 4
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return old[RecurringTab[oldItemPosition]] == new[RecurringTab[newItemPosition]]
    }

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // Tab pages keep their positions, so each position pair counts as the same item and only
        // contents decide rebinding.
        return true
    }
}
