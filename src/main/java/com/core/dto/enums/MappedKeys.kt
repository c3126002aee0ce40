/*
 * Pairs each key constant with a snake_case value and, through Gson's SerializedName, a dotted
 * JSON name such as p.name. Each constant overrides the abstract dataType flag, so adding a
 * constant requires an override. Gson maps a JSON string matching no name to null.
 */
package com.core.dto.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class MappedKeys(@Keep val value: String) {
    /**
     * Without SerializedName, Gson reads and writes this constant by its name, Undefine.
     */
    Undefine("undefine") { override fun dataType() = false },

    @SerializedName("p.name")
    ProjectName("project_name") { override fun dataType() = false },

    @SerializedName("p.id")
    ProjectId("project_id") { override fun dataType() = false },

    @SerializedName("p.code")
    ProjectCode("project_code") {
        override fun dataType() = false
    },

    @SerializedName("p.address")
    ProjectAddress("project_address") {
        override fun dataType() = false
    },

    @SerializedName("p.start_date")
    ProjectStartDate("project_start_date") {
        override fun dataType() = false
    },

    @SerializedName("p.end_date")
    ProjectEndDate("project_end_date") {
        override fun dataType() = false
    },

    @SerializedName("p.tickets")
    AttachedTickets("report_attached_tickets") {
        override fun dataType() = true
    },

    @SerializedName("u.name")
    UserName("user_name") {
        override fun dataType() = true
    },
    @SerializedName("u.name_email")
    UserEmail("user_name_email") {
        override fun dataType() = true
    },
    @SerializedName("u.name_company")
    UserNameCompany("user_name_company") {
        override fun dataType() = true
    },
    @SerializedName("dt.date")
    Date("dt_date") {
        override fun dataType() = true
    },
    @SerializedName("dt.time")
    Time("dt_time") {
        override fun dataType() = false
    },
    @SerializedName("l.name")
    ListName("list_name") {
        override fun dataType() = true
    },

    @SerializedName("cu.name")
    CurrentUserName("current_user_name") {
        override fun dataType() = false
    },

    @SerializedName("cu.name_company")
    CurrentUserNameCompany("current_user_name_company") {
        override fun dataType() = true
    },

    @SerializedName("cu.name_email")
    CurrentUserNameEmail("current_user_name_email") {
        override fun dataType() = false
    },

    @SerializedName("c.projects_field")
    CustomerProjectField("customer_project_field") {
        override fun dataType() = true
    };

    /**
     * True for AttachedTickets, UserName, UserEmail, UserNameCompany, Date, ListName,
     * CurrentUserNameCompany and CustomerProjectField; false for every other constant.
     */
    abstract fun dataType(): Boolean
    companion object
}
