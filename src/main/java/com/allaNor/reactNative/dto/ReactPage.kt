/*
 * Enumerates the React Native start pages, pairing each page string sent to JavaScript with the
 * analytics event for that screen; get turns a string back into a page.
 */
package com.allaNor.reactNative.dto

import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.AnalyticEvent.TRACKING_EVENT_MOBILE_ADMIN_PLANS_AND_LAYERS
import com.core.dto.enums.AnalyticEvent.TRACKING_EVENT_MOBILE_ADMIN_USERS
import com.core.dto.enums.AnalyticEvent.TRACKING_EVENT_MOBILE_CREATE_NEW_PROJECT
import com.core.dto.enums.AnalyticEvent.TRACKING_EVENT_MOBILE_EDIT_PROJECT
import com.core.dto.enums.AnalyticEvent.TRACKING_EVENT_MOBILE_SHOW_DMS
import com.core.dto.enums.AnalyticEvent.TRACKING_EVENT_MOBILE_SHOW_FORMS
import com.core.dto.enums.AnalyticEvent.TRACKING_EVENT_MOBILE_SHOW_GROUPS
import com.core.dto.enums.AnalyticEvent.TRACKING_EVENT_MOBILE_UPDATE_PLAN

enum class ReactPage(val page: String, val event: AnalyticEvent) {
    Groups("Groups", TRACKING_EVENT_MOBILE_SHOW_GROUPS),
    Forms("Forms", TRACKING_EVENT_MOBILE_SHOW_FORMS),
    UsersList("UsersList", TRACKING_EVENT_MOBILE_ADMIN_USERS),
    Documents("Documents", TRACKING_EVENT_MOBILE_SHOW_DMS),
    Layers("Layers", TRACKING_EVENT_MOBILE_ADMIN_PLANS_AND_LAYERS),
    LayerDetails("LayerDetails", TRACKING_EVENT_MOBILE_UPDATE_PLAN),
    ProjectCreate("CreateProject", TRACKING_EVENT_MOBILE_CREATE_NEW_PROJECT),
    ProjectEdit("EditProject", TRACKING_EVENT_MOBILE_EDIT_PROJECT);

    companion object {
        /**
         * Matches on the page string rather than the enum name, exactly and case-sensitively, and
         * anything unmatched falls back to UsersList. So ReactPage["CreateProject"] gives
         * ProjectCreate, but ReactPage["ProjectCreate"] gives UsersList.
         */
        operator fun get(page: String): ReactPage {
            for (reactPage in values()) {
                if (reactPage.page == page) {
                    return reactPage
                }
            }
            return UsersList
        }
    }
}
