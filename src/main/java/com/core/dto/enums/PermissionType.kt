/*
 * Maps permission area names to constants. Each value string is identical to its serialized name,
 * so Gson and get resolve the same text to the same constant.
 */
package com.core.dto.enums

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class PermissionType(val value: String) {
    Undefine(""),

    /**
     * Tickets is carried under the name defects, so get("tickets") finds nothing and returns
     * Undefine.
     */
    @SerializedName(value = "defects")
    Tickets(value = "defects"),

    @SerializedName(value = "projects")
    Projects(value = "projects"),

    @SerializedName(value = "groups")
    Groups(value = "groups"),

    @SerializedName(value = "statistics")
    Statistics(value = "statistics"),

    @SerializedName(value = "roles")
    Roles(value = "roles"),

    @SerializedName(value = "users")
    Users(value = "users"),

    @SerializedName(value = "sub_users")
    SubUsers(value = "sub_users"),

    @SerializedName(value = "categories")
    Categories(value = "categories"),

    @SerializedName(value = "accounts")
    Accounts(value = "accounts"),

    @SerializedName(value = "report_templates")
    ReportTemplates(value = "report_templates"),

    @SerializedName(value = "user_metrics")
    UserMetrics(value = "user_metrics"),

    @SerializedName(value = "limited_projects")
    LimitProjects(value = "limited_projects"),

    @SerializedName(value = "api_documentation_access")
    ApiDocumentationAccess(value = "api_documentation_access");

    companion object {
        /**
         * Scans the constants in order for an exact, case-sensitive match on value and falls back
         * to Undefine. get("sub_users") gives SubUsers, and get("") also gives Undefine because
         * that is its own value.
         */
        fun get(value: String): PermissionType {
            return values().find { it.value == value } ?: PermissionType.Undefine
        }
    }
}
