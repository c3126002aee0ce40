/*
 * Maps the two save choices for a filter to bottom-menu entries and back, using each constant's
 * value as the menu item's uniqueId and its resource as the title.
 */
package com.core.dto.tables

import com.lorsarix.R
import com.allaNor.ui.bottomSheet.BottomMenuModel

enum class SaveFilterOptions(val value: Int, val resource: Int) {
    SaveAsNewFilter(0, R.string.save_as_a_new_filter),
    SaveChanges(1, R.string.save_changes);

    companion object {

        /**
         * Returns the constant whose value matches the item's uniqueId, and falls back to
         * SaveAsNewFilter when no constant matches.
         */
        fun get(option: BottomMenuModel): SaveFilterOptions {
            SaveFilterOptions.values().forEach {
                if (it.value == option.uniqueId) {
                    return it
                }
            }

            return SaveAsNewFilter
        }

        fun saveOptions(): List<BottomMenuModel> = buildList {
            for (filter in SaveFilterOptions.values()) {
                add(
                    BottomMenuModel(
                        uniqueId = filter.value,
                        title = filter.resource
                    )
                )
            }
        }

    }
}
