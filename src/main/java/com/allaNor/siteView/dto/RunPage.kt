/*
 * Enumerates the run screens, pairing each string key with its bottom-menu item id.
 */
package com.allaNor.siteView.dto

import com.lorsarix.R

enum class RunPage(val page: String, val resource: Int) {
    List("list", R.id.bottom_menu_run_list),
    Map("map", R.id.bottom_menu_map);

    companion object {
        /**
         * Matches the lowercase key, not the enum name; null or unknown values yield List.
         */
        fun get(value: String?): RunPage {
            if (value == null) return List
            for (page in RunPage.values()) {
                if (value == page.page) return page
            }
            return List
        }
    }
}
