/*
 * Enumerates remote message event types, each holding the same text that Gson uses as its
 * serialized name. Incoming types are resolved either by position through get(Int) or by text
 * through get(String), and both fall back to INVALID_TYPE. canBeDirectlySend returns true for
 * three ticket events only.
 */
package com.core.dto.enums

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmStatic

@Keep
enum class RemoteMessageType(val value: String) {
    @SerializedName(value = "ticket_created")
    TICKET_CREATED(value = "ticket_created"),

    @SerializedName(value = "ticket_updated")
    TICKET_UPDATED(value = "ticket_updated"),

    @SerializedName(value = "ticket_deleted")
    TICKET_DELETED(value = "ticket_deleted"),

    @SerializedName(value = "image_added")
    IMAGE_ADDED(value = "image_added"),

    @SerializedName(value = "image_deleted")
    IMAGE_DELETED(value = "image_deleted"),

    @SerializedName(value = "document_added")
    DOCUMENT_ADDED(value = "document_added"),

    @SerializedName(value = "document_deleted")
    DOCUMENT_DELETED(value = "document_deleted"),

    @SerializedName(value = "document_updated")
    DOCUMENT_UPDATED(value = "document_updated"),

    @SerializedName(value = "ticket_type_project_added")
    TICKET_TYPE_PROJECT_ADDED(value = "ticket_type_project_added"),

    @SerializedName(value = "ticket_type_project_removed")
    TICKET_TYPE_PROJECT_REMOVED(value = "ticket_type_project_removed"),

    @SerializedName(value = "planlayer_project_added")
    PLANLAYER_PROJECT_ADDED(value = "planlayer_project_added"),

    @SerializedName(value = "planlayer_project_removed")
    PLANLAYER_PROJECT_REMOVED(value = "planlayer_project_removed"),

    @SerializedName(value = "user_project_added")
    USER_PROJECT_ADDED(value = "user_project_added"),

    @SerializedName(value = "user_project_removed")
    USER_PROJECT_REMOVED(value = "user_project_removed"),

    @SerializedName(value = "user_updated")
    USER_UPDATED(value = "user_updated"),

    @SerializedName(value = "component_project_added")
    COMPONENT_PROJECT_ADDED(value = "component_project_added"),

    @SerializedName(value = "component_project_removed")
    COMPONENT_PROJECT_REMOVED(value = "component_project_removed"),

    @SerializedName(value = "components_project_updated_order")
    COMPONENTS_PROJECT_UPDATED_ORDER(value = "components_project_updated_order"),

    /**
     * Unlike the rest, this value is upper case; lookup is case-sensitive, so the lower-case text
     * resolves to INVALID_TYPE.
     */
    @SerializedName(value = "PLANLAYER_PROJECT_UPDATED")
    PLANLAYER_PROJECT_UPDATED(value = "PLANLAYER_PROJECT_UPDATED"),

    @SerializedName(value = "component_project_updated")
    COMPONENT_PROJECT_UPDATED(value = "component_project_updated"),

    @SerializedName(value = "edit_profile")
    EDIT_PROFILE(value = "edit_profile"),

    @SerializedName(value = "mobile_projects_changed")
    MOBILE_PROJECTS_CHANGED(value = "mobile_projects_changed"),

    @SerializedName(value = "mobile_project_disabled")
    MOBILE_PROJECT_DISABLED(value = "mobile_project_disabled"),

    @SerializedName(value = "mobile_project_enabled")
    MOBILE_PROJECT_ENABLED(value = "mobile_project_enabled"),

    /**
     * INVALID_TYPE is the fallback of both lookups and also sits at position 24, so get(24)
     * returns it too.
     */
    @SerializedName(value = "invalid_type")
    INVALID_TYPE(value = "invalid_type"),

    @SerializedName(value = "internal_ticket_no_permission")
    INTERNAL_TICKET_NO_PERMISSION(value = "internal_ticket_no_permission"),

    @SerializedName(value = "image_caption_added")
    IMAGE_CAPTION_ADDED(value = "image_caption_added"),

    @SerializedName(value = "ticket_commented")
    TICKET_COMMENTED(value = "ticket_commented");

    /**
     * True for exactly TICKET_CREATED, TICKET_UPDATED and TICKET_COMMENTED; every other constant,
     * including TICKET_DELETED, returns false.
     */
    fun canBeDirectlySend(): Boolean {
        return this == TICKET_CREATED || this == TICKET_UPDATED || this == TICKET_COMMENTED
    }

    companion object {
        /**
         * Treats value as a position in declaration order among the 28 constants: get(0) is
         * TICKET_CREATED, get(27) is TICKET_COMMENTED, and get(28) or higher gives INVALID_TYPE.
         * Inserting or reordering constants changes which type each number resolves to.
         */
        @JvmStatic
        fun get(value: Int): RemoteMessageType {
            return values().run { if (value < size) get(value) else INVALID_TYPE }
        }

        @JvmStatic
        fun get(value: String?): RemoteMessageType {
            // Null or empty text returns INVALID_TYPE at once; otherwise the first constant whose
            // value equals the text exactly is returned.
            if (value.isNullOrEmpty()) {
                return INVALID_TYPE
            }

            return values().find { it.value == value } ?: INVALID_TYPE
        }
    }
}
