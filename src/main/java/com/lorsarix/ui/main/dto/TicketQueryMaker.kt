/*
 * Builds an SQLite query string for tickets from a customer/project/component scope, a free-text
 * search and a collection of filter criteria. toQuery writes the scope WHERE clause and joins each
 * filter's SQL with " and ". It sets custom-field filters aside and adds the closed-ticket rule
 * from SettingManager before passing a QueryMaker to finalizeQuery. finalizeQuery assembles
 * SELECT, the search, one typed_values subquery per custom filter, and the GROUP BY and ORDER BY
 * chosen by TicketQueryItems. Criteria.toQuery turns one criterion into SQL by dispatching on its
 * CriteriaType, using the assignee, receiver and form-field helpers below.
 */
package com.lorsarix.ui.main.dto

import androidx.annotation.Keep
import com.core.dto.dbViews.ViewComponents
import com.core.dto.embedded.FilterCriteria
import com.core.dto.tables.TempFilter
import com.core.dto.embedded.Criteria
import com.core.dto.embedded.InvolveType
import com.core.dto.embedded.StaticFieldType
import com.core.dto.enums.CriteriaType
import com.core.dto.enums.DataType
import com.core.dto.enums.Predicate
import com.core.dto.enums.TicketStatus
import com.core.utils.extension.asNullIf
import com.core.utils.extension.changeDays
import com.core.utils.extension.endOfDay
import com.core.utils.extension.startOfDay
import com.core.utils.extension.toDate
import com.core.utils.extension.toLikeQuery
import com.lorsarix.ui.SettingManager
import java.util.ArrayList
import timber.log.Timber

/**
 * If customerId or projectId is empty, toQuery returns EMPTY_QUERY and ignores every other field.
 * filters is a var, so the filter set can be replaced after construction.
 */
@Keep
data class TicketQueryMaker(
    val customerId : String = "",
    val projectId : String = "",
    val componentId : String = "",
    val userIdentity : String = "",
    val userQuery : String = "",
    var filters : Collection<FilterCriteria> = listOf()
) {
    /**
     * A null TempFilter, or one whose filters or items is null, gives an empty filter list.
     */
    constructor(customerId : String,
                projectId : String,
                componentId : String,
                userIdentity : String,
                userQuery : String,
                filter : TempFilter?)
            : this(customerId,projectId,componentId,userIdentity,userQuery,filter?.filters?.items ?: listOf())

    /**
     * Takes the scope from a ViewComponents and leaves userIdentity at its default, so any "IS_ME"
     * value resolves to that default.
     */
    constructor(component : ViewComponents,
                query : String,
                filter : TempFilter? = null)
            : this(component.customerId,component.projectId,component.componentId, userQuery = query, filters = filter?.filters?.items ?: listOf())

    companion object{
        // LIMIT 0 keeps the statement valid while returning no rows. It is used when the scope is
        // incomplete.
        const val EMPTY_QUERY = "select * from tickets ticket LIMIT 0"
    }
}

/**
 * Returns the finished SQL text. items only changes what finalizeQuery selects, groups and orders;
 * the WHERE built here is the same for every items value.
 */
public fun TicketQueryMaker.toQuery(settingManager: SettingManager, items: TicketQueryItems = TicketQueryItems.AllItems): String {
    return if (customerId.isNotEmpty() && projectId.isNotEmpty()) {
        // A set componentId replaces the project condition. For example, customer "c1" with
        // component "k2" starts "WHERE ticket.customer_id = 'c1'  and  ticket.component_id = 'k2'
        // and has_access = 1 ".
        var query = "WHERE ticket.customer_id = '${customerId}' ${if (componentId.isNotEmpty()) " and " +
                " ticket.component_id = '${componentId}' and has_access = 1 " else 
                " and " + " ticket.project_id = '${projectId}' and has_access = 1 "}"

        // Custom field conditions are matched in a separate typed_values subquery
        val customFieldsQueries = ArrayList<String>()
        customFieldsQueries.clear()

        filters.forEach {
            try {
                // Removing and then re-adding the joiner keeps exactly one " and " at the end. A
                // filter that yields empty SQL, or that goes to customFieldsQueries, leaves the
                // joiner for the next filter instead of producing " and  and ".
                query = query.removeSuffix(andQuery)
                query += andQuery

                // userIdentity is passed down so that "IS_ME" values become the current user.
                val filterSql = it.toQuery(userIdentity)
                if (filterSql.isNotEmpty()) {
                    // A custom filter tests typed_values rows, not ticket columns, so it cannot go
                    // into this WHERE. finalizeQuery wraps it in a correlated subquery instead.
                    if (it.key is CriteriaType.CustomType) {
                        customFieldsQueries.add(filterSql)
                    } else {
                        query += filterSql
                    }
                }
            } catch (ex: Exception) {
                // A filter that throws, for example DueBy with a non-numeric value failing toInt,
                // is only printed and left out. The joiner it left behind is handled by the next
                // iteration or by the suffix check below.
                println("============================= there was an error with ${it.key} === ${ex.message}")
            }
        }

        // Drops the joiner left after the last filter, so the clause never ends in a dangling "
        // and ".
        if (query.endsWith(andQuery)) {
            query = query.removeSuffix(andQuery)
        }

        if (settingManager.hideClosedTicket) {
            query += " and status_id != '${TicketStatus.CLOSED.value}'"
        }

        // The order column name and the sort direction go verbatim into finalizeQuery's ORDER BY.
        val order = settingManager.orderTicket
        val sort = settingManager.sortTicket
        val queryMaker = QueryMaker(query, customFieldsQueries, sort, order)
        finalizeQuery(queryMaker, items)
    } else {
        TicketQueryMaker.EMPTY_QUERY
    }
}

/**
 * Appends clauses in a fixed order: SELECT/FROM, the WHERE from queryMaker, the pin filter, the
 * search, the custom-field subqueries, then GROUP BY and ORDER BY. Everything before GROUP BY must
 * be a WHERE condition starting with " and ".
 */
public fun TicketQueryMaker.finalizeQuery(queryMaker: QueryMaker, items: TicketQueryItems): String {

    val list = StringBuilder("SELECT ${items.query} FROM ticket_marker_view ticket ")

    var customFieldQuery = ""
    if (queryMaker.customFields.isNotEmpty()) {
        queryMaker.customFields.forEach {
            // Each custom filter gets its own subquery because one typed_values row holds only one
            // field_id. Two custom conditions in a single WHERE could never match the same row, so
            // each must separately find at least one matching row of the ticket.
            customFieldQuery += " and  (SELECT COUNT(ticket_uuid) FROM typed_values WHERE ticket.uuid = typed_values.ticket_uuid   and  $it) > 0 "
        }
    }

    if (items == TicketQueryItems.OnlyPIns) {
        // Pins are drawn on a plan, so tickets without both coordinates are excluded.
        list.append(queryMaker.where).append("  and  plan_x NOT NULL  and  plan_y NOT NULL ")
    } else {
        list.append(queryMaker.where)
    }

    if (userQuery.isNotEmpty()) {
        // The outer parentheses keep the inner "or" alternatives from escaping the scope
        // conditions. The search matches subject, assignee name, author name, sequential id, or
        // any typed value of the ticket.
        list.append("""  and  ($subject ${userQuery.toLikeQuery()}  or   assignee_name ${userQuery.toLikeQuery()}  or   author_name ${userQuery.toLikeQuery()}  or   $sequentialId ${userQuery.toLikeQuery()}  or  (SELECT COUNT(ticket_uuid) FROM typed_values_view WHERE ticket.uuid = typed_values_view.ticket_uuid AND typed_values_view.value ${userQuery.toLikeQuery()} ) > 0)""")
    }

    if (customFieldQuery.isNotEmpty()) {
        list.append(customFieldQuery)
    }
    when (items) {

        TicketQueryItems.AllItems -> {
            list.append(" GROUP by ${items.queryForGrouping} ")
            // Rows whose server_id equals their uuid sort first (0), others after (2). Within
            // that, a child ticket sorts by its parent's order column read from tickets, so it
            // lands beside its parent. A parent (0) precedes its children (1), and ties fall back
            // to sequential_id.
            list.append("ORDER BY (CASE WHEN ticket.server_id == ticket.uuid THEN 0 ELSE 2 END), ")
            list.append("(CASE WHEN coalesce(ticket.parent_id, '') = '' THEN ticket.${queryMaker.order}  ELSE (SELECT p.${queryMaker.order} from tickets p WHERE ticket.parent_id = p.uuid) END) ${queryMaker.sort}, ")
            list.append(" (CASE WHEN coalesce(parent_id, '') = '' THEN 0 ELSE  1 END),  ticket.$sequentialId ${queryMaker.sort}")
        }

        TicketQueryItems.OnlyUUID -> {
            list.append(" GROUP by ${items.queryForGrouping} ")
        }

        TicketQueryItems.OnlyPIns-> {
            list.append(" GROUP by ${items.queryForGrouping} ")
        }

        // No GROUP BY here, so the COUNT covers the whole filtered set as one row.
        TicketQueryItems.OnlySize -> {}
    }
    Timber.d("::: FINAL QUERY: $list")
    return list.toString()
}

/**
 * Alternative values of one filter are joined with " or " and parenthesised, so they bind inside
 * the " and " chain in toQuery. An empty values list gives "", which toQuery skips.
 */
public fun FilterCriteria.toQuery(userIdentity: String): String {
    val result = values.joinToString(orQuery) { it.toQuery(key, userIdentity) }
    if (result.isNotEmpty()) return "($result)"
    return ""
}

/**
 * Returns "" for a type matched by no branch, and in several branches when the criterion has no
 * value. The first matching branch wins, so specific types must stay before the list-membership
 * checks.
 */
public fun Criteria.toQuery(type: CriteriaType, userIdentity: String): String {
    var predicateQuery = ""

    if (type == CriteriaType.DueBy) {
        if (!emptyValue()) {
            // The first value is a day count, negated and passed to changeDays, then moved to
            // startOfDay; for example "3" uses changeDays(-3). A ticket matches if its due_date is
            // at or after that point with no extension, or its extension_date is at or after it
            // and it is not closed.
            val date = changeDays(-1 * value.first().toInt()).startOfDay().time
            val start = "(due_date >= $date  and  ${asNullIf("extension_date")})"
            val end = "(extension_date >= $date  and  status_id != \"${TicketStatus.CLOSED.value}\")"
            predicateQuery = "($start or $end)"
        }
    } else if (type == CriteriaType.OverdueBy) {
        if (!emptyValue()) {
            // OverdueBy mirrors DueBy but uses endOfDay and <=. It excludes closed tickets on both
            // arms.
            val date = changeDays(-1 * value.first().toInt()).endOfDay().time
            val start = "(due_date <= $date  and  ${asNullIf("extension_date")})"
            val end = "(extension_date <= $date)"
            val status = "(status_id != \"${TicketStatus.CLOSED.value}\")"
            predicateQuery = "($start or $end) and $status"
        }
    } else if (type == CriteriaType.Photo) {
        // Every predicate other than HasValue, including an unset one, selects NOT EXISTS. The
        // same rule holds for the other asset and comment branches.
        val query = if (Predicate[predicate] == Predicate.HasValue) "EXISTS " else "NOT EXISTS "
        predicateQuery = "$query (SELECT local_id FROM image_assets WHERE image_assets.ticket_uuid = ticket.uuid)"
    } else if (type == CriteriaType.Video) {
        val query = if (Predicate[predicate] == Predicate.HasValue) "EXISTS " else "NOT EXISTS "
        predicateQuery = "$query (SELECT local_id from video_assets WHERE video_assets.ticket_uuid = ticket.uuid)"
    } else if (type == CriteriaType.Attachment) {
        val query = if (Predicate[predicate] == Predicate.HasValue) "EXISTS " else "NOT EXISTS "
        // UNION ALL over the four asset tables means any single image, video, audio or document
        // row satisfies EXISTS.
        predicateQuery = "$query (SELECT local_id FROM image_assets WHERE image_assets.ticket_uuid = ticket.uuid " +
                "UNION ALL SELECT local_id from video_assets WHERE video_assets.ticket_uuid = ticket.uuid " +
                "UNION ALL SELECT local_id FROM audio_assets WHERE audio_assets.ticket_uuid = ticket.uuid " +
                "UNION ALL SELECT local_id FROM document_assets WHERE document_assets.ticket_uuid = ticket.uuid)"
    } else if (type == CriteriaType.Audio) {
        val query = if (Predicate[predicate] == Predicate.HasValue) "EXISTS " else "NOT EXISTS "
        predicateQuery = "$query (SELECT local_id FROM audio_assets WHERE audio_assets.ticket_uuid = ticket.uuid)"
    } else if (type == CriteriaType.Comment) {
        val query = if (Predicate[predicate] == Predicate.HasValue) "EXISTS " else "NOT EXISTS "
        // Comments are tied to the ticket through journals.entity_id = server_id and the customer,
        // not through the ticket uuid.
        predicateQuery =
            "$query (SELECT local_id FROM journals WHERE journals.customer_id = ticket.customer_id and journals.entity_id = ticket.server_id)"
    } else if (type == CriteriaType.Document) {
        val query = if (Predicate[predicate] == Predicate.HasValue) "EXISTS " else "NOT EXISTS "
        predicateQuery = "$query (SELECT local_id FROM document_assets WHERE document_assets.ticket_uuid = ticket.uuid)"
    } else if (type == CriteriaType.PlanPosition) {
        // IFNULL(..., '') = '' treats both NULL and an empty string as "no position".
        predicateQuery = if (Predicate[predicate] == Predicate.HasValue) {
            "plan_x NOT NULL  and  plan_y NOT NULL"
        } else {
            "IFNULL(plan_x, '') = ''  and  IFNULL(plan_y, '') = ''"
        }
    } else if (type == CriteriaType.GeoLocation) {
        predicateQuery = if (Predicate[predicate] == Predicate.HasValue) {
            "(ticket.lat NOT NULL   and  ticket.lng NOT NULL)"
        } else {
            "(IFNULL(ticket.lat, '') = ''   and  IFNULL(ticket.lng, '') = '')"
        }
    } else if (type == CriteriaType.Repeat) {
        val query = if (Predicate[predicate] == Predicate.HasValue) "EXISTS " else "NOT EXISTS "
        predicateQuery =
            "$query (SELECT local_id FROM recurring_reminder WHERE recurring_reminder.ticket_id = ticket.server_id and recurring_reminder.customer_id = ticket.customer_id and recurring_reminder.is_active = 1)"
    } else if (type == CriteriaType.Locked) {
        val query = Predicate[predicate] == Predicate.HasValue
        // The Kotlin Boolean is interpolated as the text true or false, so the condition becomes
        // "ticket.is_locked = true" or "... = false".
        predicateQuery = "ticket.is_locked = $query"
    } else if (type == CriteriaType.Signature) {
        val query = if (Predicate[predicate] == Predicate.HasValue) "EXISTS" else "NOT EXISTS"
        predicateQuery = "$query (SELECT local_id from signatures WHERE ticket_uuid = ticket.uuid)"
    } else if (type in listOf(
            CriteriaType.Layer,
            CriteriaType.Form,
            CriteriaType.Status,
            CriteriaType.Priority,
            CriteriaType.Author,
            CriteriaType.UpdatedBy
        )
    ) {
        if (!emptyValue()) {
            // Is gives IN and every other predicate gives NOT IN. The list comes from joinValues,
            // which also receives userIdentity.
            val query = if (Predicate[predicate] == Predicate.Is) " IN " else " NOT IN  "
            predicateQuery = "${type.columnName()} $query (${joinValues(userIdentity)})"
        }
    } else if (type in listOf(CriteriaType.Title, CriteriaType.AssigneeCompany, CriteriaType.AuthorCompany)) {
        // These text columns delegate entirely to Predicate.query with both value and value2.
        predicateQuery = Predicate[predicate].query(type.columnName(), value, value2)
    } else if (type == CriteriaType.TicketSigned) {
        if (hasValue(type)) {
            // The predicate is applied to both signer_name and someone_else_name, so any signature
            // row with either name matching is enough.
            val signerQuery = Predicate[predicate].query("signer_name", value, value2)
            val someone_else = Predicate[predicate].query("someone_else_name", value, value2)
            predicateQuery =
                """(EXISTS (SELECT local_id from signatures WHERE ticket_uuid = ticket.uuid  and  ($signerQuery  or  $someone_else)))"""
        }
    } else if (type in listOf(
            CriteriaType.DueDate,
            CriteriaType.Extension,
            CriteriaType.CreationDate,
            CriteriaType.UpdatedDate
        )
    ) {
        // With no value, firstDate is null. The raw first value is still passed so that
        // dateLongQuery can use it alongside the parsed dates.
        val firstDate = if (emptyValue()) null else value.first().toDate()
        val secondDate = value2.toDate()
        predicateQuery = Predicate[predicate].dateLongQuery(type.columnName(), firstDate, secondDate, value.firstOrNull())
    } else if (type == CriteriaType.TicketID || type == CriteriaType.Progress || type == CriteriaType.ExtensionCount) {
        predicateQuery = Predicate[predicate].query(type.columnName(), value, value2)
    } else if (type == CriteriaType.Assigned) {
        predicateQuery = assigneeQuery(Predicate[predicate], userIdentity)
    } else if (type == CriteriaType.Receiver) {
        predicateQuery = receiverQuery(Predicate[predicate], userIdentity)
    } else if (type == CriteriaType.InvolvedUser) {
        if (!emptyValue()) {
            // For Is, the author condition is or-ed with the assignee and receiver conditions
            // built from this same criterion's values. For example, ["IS_ME"] matches tickets the
            // user wrote, is assigned to, or subscribes to.
            val authorQuery =
                (if (Predicate[predicate] == Predicate.Is) " IN " else " NOT IN  ") + " (${joinValues(userIdentity)})"
            predicateQuery = if (Predicate[predicate] == Predicate.Is) {
                "${CriteriaType.Author.columnName()} $authorQuery " +
                        "$orQuery ${assigneeQuery(Predicate.Is, userIdentity)} " +
                        "$orQuery ${receiverQuery(Predicate.Is, userIdentity)}"
            } else {
                // Not involved: neither author, nor assignee, nor receiver; a ticket without an
                // assignee or receivers still counts.
                "${CriteriaType.Author.columnName()} $authorQuery " +
                        "$andQuery NOT IFNULL(${assigneeQuery(Predicate.Is, userIdentity)}, 0) " +
                        "$andQuery NOT ${receiverQuery(Predicate.Is, userIdentity)}"
            }
        }
    } else if (type is CriteriaType.CustomType) {
        // Builds only the value condition; the field_id restriction is added below, and
        // finalizeQuery supplies the typed_values subquery.
        val query = when (type.dataType) {
            DataType.DateType -> {
                val firstDate = if (!emptyValue()) value.first().toDate() else null
                val secondDate = value2.toDate()
                Predicate[predicate].dateQuery(firstDate, secondDate, value.firstOrNull())
            }

            // Compares the stored text exactly with the first value.
            DataType.BooleanType -> if (emptyValue()) "" else "typed_values.value = '${value.first()}'"

            DataType.TimeType, DataType.LongType, DataType.ShortText, DataType.IntegerType, DataType.FloatType -> {
                Predicate[predicate].query("typed_values.value", value, value2)
            }

            DataType.ListType -> {
                if (emptyValue()) when (Predicate[predicate]) {
                    // List values are stored as text, so an empty list '[]' counts as no value
                    // alongside NULL and ''.
                    Predicate.HasValue -> "ifnull(typed_values.value, '') != '' $andQuery typed_values.value != '[]'"
                    Predicate.HasNoValue -> "ifnull(typed_values.value, '') = '' $orQuery typed_values.value = '[]'"
                    else -> ""
                }
                else {
                    // Is means any listed item appears, and everything else means none appears.
                    // For example, ["a","b"] with Is gives "typed_values.value like '%a%' or
                    // typed_values.value like '%b%'".
                    val like = if (Predicate[predicate] == Predicate.Is) "like" else "not like"
                    val andOr = if (Predicate[predicate] == Predicate.Is) orQuery else andQuery
                    value.joinToString(andOr) { "typed_values.value $like '%$it%'" }
                }
            }

            else -> ""
        }
        // Restricting to field_id makes the condition apply only to this custom field's row.
        if (query.isNotEmpty()) predicateQuery = "typed_values.field_id = '${type.fieldId}'  and  ($query)"
    }

    return predicateQuery
}

/**
 * HasValue and HasNoValue also require that the ticket's layout lists the Assigned static field. A
 * ticket whose form has no assignee field therefore matches neither.
 */
public fun Criteria.assigneeQuery(predicate: Predicate, userIdentity: String): String {
    return when (predicate) {
        Predicate.HasValue -> {
            "IFNULL(assigned_to_user_id, '') != ''  and  ${formHas(StaticFieldType.Assigned)}"
        }

        Predicate.HasNoValue -> {
            "IFNULL(assigned_to_user_id, '') = ''  and  ${formHas(StaticFieldType.Assigned)}"
        }

        Predicate.Is -> {
            var query = ""
            if (!emptyValue()) {
                query = value.joinToString(orQuery) {
                    return@joinToString it.assigneeUserGroupQuery(userIdentity)
                }
            }
            query
        }

        Predicate.IsNot -> {
            var query = ""
            if (!emptyValue()) {
                // IsNot means none of the listed assignees, and it also requires some assignee to
                // be set and the form to have the Assigned field.
                query = value.joinToString(andQuery) { "NOT (${it.assigneeUserGroupQuery(userIdentity)})" }
                query = "($query)${andQuery}IFNULL(assigned_to_user_id, '') != ''$andQuery${formHas(StaticFieldType.Assigned)}"
            }
            query
        }

        else -> ""
    }
}

/**
 * Subscribers are matched in ticket_subscribers by server_id against the criterion's values. Only
 * HasValue skips the form-field check.
 */
public fun Criteria.receiverQuery(predicate: Predicate, userIdentity: String): String {
    return when (predicate) {
        Predicate.HasValue -> {
            "EXISTS (SELECT local_id from ticket_subscribers where ticket_uuid = ticket.uuid)"
        }

        Predicate.HasNoValue -> {
            "(NOT EXISTS (SELECT local_id from ticket_subscribers where ticket_uuid = ticket.uuid) and ${
                formHas(
                    StaticFieldType.Subscribers
                )
            })"
        }

        Predicate.Is -> {
            var query = ""
            if (!emptyValue()) {
                // "IS_ME" stands for the current user
                query = "WHERE ticket_uuid = ticket.uuid and (${value.joinToString(orQuery) {
                    val value = if (it == "IS_ME") userIdentity else it
                    return@joinToString "server_id = '$value'"
                }})"
                // EXISTS succeeds as soon as one subscriber of the ticket matches any listed id.
                query = "EXISTS (SELECT local_id FROM ticket_subscribers $query)"
            }
            query
        }

        Predicate.IsNot -> {
            var query = ""
            if (!emptyValue()) {
                query = value.joinToString(orQuery) {
                    val value = if (it == "IS_ME") userIdentity else it
                    return@joinToString "server_id = '$value'"
                }
                query = "ticket_uuid = ticket.uuid  and  ($query)"
                // IsNot requires at least one subscriber, no subscriber among the listed ids, and
                // the Subscribers field on the form.
                query = "EXISTS (SELECT local_id FROM ticket_subscribers WHERE ticket_uuid = ticket.uuid) and NOT EXISTS (SELECT local_id FROM ticket_subscribers WHERE $query)"
                query = "$query and ${formHas(StaticFieldType.Subscribers)}"
            }
            query
        }

        else -> ""
    }
}

/**
 * The ticket's layout is found through ticket_type_id = server_id. Its static_fields text is
 * searched for the enum constant's name with LIKE.
 */
public fun Criteria.formHas(type: StaticFieldType) =
    "EXISTS (SELECT local_id from ticket_layouts f WHERE ticket.ticket_type_id = f.server_id and f.static_fields like '%${type.name}%')"


// Values look like "<id>" or "<id>-g", where the "g" suffix marks a group
public fun String.assigneeUserGroupQuery(userIdentity: String): String {
    // For example, "u7-g" gives uuid "u7" with GROUP, and "u7" gives USER.
    val splits = split("-")
    val uuid = splits.first()
    val assigneeType = if (splits.size > 1) {
        if (splits[1] == "g") InvolveType.GROUP else InvolveType.USER
    } else InvolveType.USER
    // "IS_ME" is replaced by userIdentity before being compared with assigned_to_user_id.
    return "assigned_to_user_id = '${if (uuid == "IS_ME") userIdentity else uuid}' and assignee_type = '${assigneeType.value}'"
}

const val createdDate = "created_date"
const val updatedDate = "updated_date"
const val statusId = "status_id"
/**
 * Both joiners include their surrounding spaces. toQuery depends on the exact " and " text for
 * removeSuffix and endsWith.
 */
const val orQuery = " or "
const val andQuery = " and "
const val priorityId = "priority_id"
const val subject = "subject"
const val sequentialId: String = "sequential_id"
