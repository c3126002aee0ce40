/*
 * Converts one resource object (a "type" string, an "attributes" object, an optional
 * "relationships" object and an "id") into a concrete BaseEntity subclass. The type string picks
 * the class and Gson's context turns the attributes into it. parseRelations then rewrites the
 * relationships into a map from class simple name to related ids, using convertTypeToClassName to
 * name the keys. A last step fills a few type-specific fields from that map or from the top-level
 * id. The class keeps no state between calls.
 */
package com.core.utils.jsonDeserializer

import com.core.dto.CheckMail
import com.core.dto.Notifiable
import com.core.dto.Notification
import com.core.dto.Otp
import com.core.dto.Priority
import com.core.dto.ReportTemplate
import com.core.dto.TicketReadConfirmation
import com.core.dto.TicketStatusModel
import com.core.dto.TicketValidation
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.dbViews.SiteViewPaymentPlan
import com.core.dto.embedded.CustomerPermissionParser
import com.core.dto.embedded.PaymentPlan
import com.core.dto.tables.AudioAsset
import com.core.dto.tables.BimIFCFile
import com.core.dto.tables.BimIFCModel
import com.core.dto.tables.BimIFCNode
import com.core.dto.tables.Component
import com.core.dto.tables.Customer
import com.core.dto.tables.DocumentAsset
import com.core.dto.tables.FileUrl
import com.core.dto.tables.Filter
import com.core.dto.tables.Group
import com.core.dto.tables.ImageAsset
import com.core.dto.tables.Journal
import com.core.dto.tables.JournalDetails
import com.core.dto.tables.ListEntry
import com.core.dto.tables.Plan
import com.core.dto.tables.Project
import com.core.dto.tables.ProjectGroups
import com.core.dto.tables.ProjectMemberShip
import com.core.dto.tables.QRCode
import com.core.dto.tables.RecurringReminders
import com.core.dto.tables.ReportPhoto
import com.core.dto.tables.ReportTicket
import com.core.dto.tables.Run
import com.core.dto.tables.RunPoint
import com.core.dto.tables.Schedule
import com.core.dto.tables.Signatures
import com.core.dto.tables.SiteReport
import com.core.dto.tables.SiteReportTemplate
import com.core.dto.tables.TicketLayout
import com.core.dto.tables.TicketLayoutList
import com.core.dto.tables.TicketLayoutProject
import com.core.dto.tables.Tickets
import com.core.dto.tables.User
import com.core.dto.tables.VideoAsset
import com.core.utils.extension.toHashId
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * Implements Gson's JsonDeserializer for the abstract BaseEntity type. The concrete class comes
 * from the payload, not from the declared Java type.
 */
class BaseEntityDeserializer : JsonDeserializer<BaseEntity> {
    /**
     * typeOfT is ignored. Two calls that declare the same type can still return different
     * subclasses, because the choice depends only on the JSON "type" value.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BaseEntity {
        return deserialize(json, context)
    }

    /**
     * Overload that needs no Type. Code that already holds a context can resolve a resource
     * directly through it.
     */
    fun deserialize(json: JsonElement, context: JsonDeserializationContext): BaseEntity {
        //Get the type
        val jsonObject = json.asJsonObject!!
        // The element must be a JSON object that has a "type" member. If the member is missing,
        // the lookup yields null and asString throws.
        val type = jsonObject["type"].asString
        //Get the attributes
        val attributes = jsonObject["attributes"]

        // Several keys share one class: "journal"/"journals" map to Journal, "users"/"my-account"
        // map to User, and the three point variants map to RunPoint. An unrecognised type yields a
        // bare BaseEntity whose attributes are dropped, though relationships are still parsed onto
        // it below.
        val entity: BaseEntity = when (type) {
            "lorsarix-customers" -> context.deserialize<Customer>(attributes, Customer::class.java)
            "ticket-type-projects" -> context.deserialize(
                attributes,
                TicketLayoutProject::class.java
            )
            "projects" -> context.deserialize<Project>(attributes, Project::class.java)
            "users" -> context.deserialize<User>(attributes, User::class.java)
            "bim-ifc-files" -> context.deserialize<BimIFCFile>(attributes, BimIFCFile::class.java)
            "bim-ifc-models" -> context.deserialize<BimIFCModel>(
                attributes,
                BimIFCModel::class.java
            )
            "journal", "journals" -> context.deserialize<Journal>(attributes, Journal::class.java)
            "journal-details" -> context.deserialize<JournalDetails>(
                attributes,
                JournalDetails::class.java
            )
            "lists-ticket-types" -> context.deserialize(
                attributes,
                TicketLayoutList::class.java
            )
            "issue-priorities" -> context.deserialize<Priority>(attributes, Priority::class.java)
            "issue-statuses" -> context.deserialize(
                attributes,
                TicketStatusModel::class.java
            )
            "lorsarix-components" -> context.deserialize<Component>(attributes, Component::class.java)
            "ticket-types" -> context.deserialize<TicketLayout>(
                attributes,
                TicketLayout::class.java
            )
            "notification" -> context.deserialize<Notification>(
                attributes,
                Notification::class.java
            )
            "my-account" -> context.deserialize<User>(attributes, User::class.java)
            "tickets" -> context.deserialize<Tickets>(attributes, Tickets::class.java)
            "lorsarix-issue-images" -> context.deserialize<ImageAsset>(
                attributes,
                ImageAsset::class.java
            )
            "ticket-read-confirmations" -> context.deserialize(
                attributes,
                TicketReadConfirmation::class.java
            )
            "lorsarix-issue-audios" -> context.deserialize<AudioAsset>(
                attributes,
                AudioAsset::class.java
            )
            "ticket-videos" -> context.deserialize<VideoAsset>(
                attributes,
                VideoAsset::class.java
            )
            "documents" -> context.deserialize<DocumentAsset>(
                attributes,
                DocumentAsset::class.java
            )
            "groups" -> context.deserialize<Group>(attributes, Group::class.java)
            "project-groups" -> context.deserialize<ProjectGroups>(
                attributes,
                ProjectGroups::class.java
            )
            "list-entries" -> context.deserialize<ListEntry>(attributes, ListEntry::class.java)
            "gantt-tasks" -> context.deserialize<Schedule>(attributes, Schedule::class.java)
            "site-report-photo" -> context.deserialize<ReportPhoto>(
                attributes,
                ReportPhoto::class.java
            )
            "site-report-templates" -> context.deserialize(
                attributes,
                SiteReportTemplate::class.java
            )
            "site-reports" -> context.deserialize<SiteReport>(
                attributes,
                SiteReport::class.java
            )
            "site-report-ticket" -> context.deserialize<ReportTicket>(
                attributes,
                ReportTicket::class.java
            )
            "capture" -> context.deserialize<Run>(attributes, Run::class.java)
            "lorsarix-report-templates" -> context.deserialize<ReportTemplate>(
                attributes,
                ReportTemplate::class.java
            )
            "lorsarix-filters" -> context.deserialize<Filter>(attributes, Filter::class.java)
            "file-uploads" -> context.deserialize<FileUrl>(attributes, FileUrl::class.java)
            "qrcode-links" -> context.deserialize<QRCode>(attributes, QRCode::class.java)
            "customer-permissions" -> context.deserialize(
                attributes,
                CustomerPermissionParser::class.java
            )
            "payment_plan_limit" -> context.deserialize<PaymentPlan>(
                attributes,
                PaymentPlan::class.java
            )
            "check-mail" -> context.deserialize<CheckMail>(attributes, CheckMail::class.java)
            "otp" -> context.deserialize<Otp>(attributes, Otp::class.java)
            "signatures" -> context.deserialize<Signatures>(attributes, Signatures::class.java)
            "recurring-reminders" -> context.deserialize(
                attributes,
                RecurringReminders::class.java
            )
            "bim-ifc-nodes" -> context.deserialize<BimIFCNode>(attributes, BimIFCNode::class.java)
            "ticket-sync-validations" -> context.deserialize<TicketValidation>(
                attributes,
                TicketValidation::class.java
            )
            "plans" -> context.deserialize<Plan>(attributes, Plan::class.java)
            "project-memberships" -> context.deserialize(
                attributes,
                ProjectMemberShip::class.java
            )
            "payment-plan" -> context.deserialize(
                attributes,
                SiteViewPaymentPlan::class.java
            )
            "point", "point_history", "point_custom" -> context.deserialize(
                attributes,
                RunPoint::class.java
            )
            else -> BaseEntity()
        }
        //If there are relationships in the json, build a hashmap appropriately
        if (jsonObject.has("relationships")) {
            // Relationships are read even for the bare BaseEntity fallback, so unknown types still
            // carry their links.
            val relations = jsonObject["relationships"]
            // A "relationships" value that is not an object, such as JSON null, is ignored. The
            // entity then keeps whatever relationships value its deserialized class started with.
            if (relations.isJsonObject)
                entity.relationships = parseRelations(relations.asJsonObject)
        }
        when {
            // The top-level id is used only when the attributes left serverId empty. For example,
            // attributes without serverId and "id": "42" give serverId "42", while a non-empty
            // serverId from the attributes is kept.
            entity is Tickets && entity.serverId.isEmpty() -> {
                entity.serverId = jsonObject["id"].asString
            }
            // The cases are checked in order and at most one runs. These lookups depend on
            // parseRelations having already filled entity.relationships.
            entity is BimIFCModel -> { //Map IFCModel to their corresponding IFC file
                // With no BimIFCFile relation, getRelationValue returns [""], so first() does not
                // throw and activeFile becomes "". When several files are linked, only the first
                // id is used.
                entity.activeFile = getRelationValue(entity, BimIFCFile::class.java.simpleName).first()
            }
            entity is BimIFCFile -> { //Map IFC file to its corresponding IFCModel
                // Same fallback as above: a file with no BimIFCModel relation passes "" to
                // toHashId.
                entity.ifcModel = getRelationValue(entity, BimIFCModel::class.java.simpleName).first().toHashId()
            }
        }
        return entity
    }

    /**
     * Returns a one-element list holding "" when the key is absent. Callers can call first()
     * without checking for a missing relation.
     */
    fun getRelationValue(entity: BaseEntity, relationName: String): List<String> {
        return entity.relationships[relationName] ?: listOf("")
    }


    /**
     * The map returned from here points the class name of each relation type (key)
     * to the ids of the related entities (value)
     */
    fun parseRelations(jsonObject: JsonObject): HashMap<String, List<String>> {
        // Keys are class simple names, not relationship names. Two relationships whose data share
        // a type, such as two links to users, land on the same key, and the one iterated later
        // overwrites the earlier.
        val relationships = hashMapOf<String, List<String>>()
        // Any exception is caught below and the partly built map is returned. Relations parsed
        // before the failure survive, and every later one is lost.
        try {
            // The relationship name (the entry key) is discarded. Only the type and id inside
            // "data" matter.
            for ((_, entryValue) in jsonObject.entrySet()) {
                // Each entry value must be an object. A non-object value makes asJsonObject throw,
                // which ends the loop through the catch. A missing or null "data" matches neither
                // branch, so that entry is skipped.
                val singleRelation = entryValue.asJsonObject["data"]
                if (singleRelation is JsonObject) {
                    val relation = singleRelation.asJsonObject
                    // A single related object becomes a one-element list, e.g.
                    // {"type":"projects","id":"7"} gives "Project" -> ["7"].
                    val entity: String = convertTypeToClassName(relation["type"].asString)
                    relationships[entity] = arrayListOf(relation["id"].asString)
                } else if (singleRelation is JsonArray) {
                    //It is an array of relation
                    val singleRelationArray = singleRelation.asJsonArray
                    // An empty array leaves this as "", so the map gets an entry with key "" and
                    // an empty list.
                    var entity: String = ""
                    val ids = arrayListOf<String>()
                    // The whole array is assumed to share one type. Only element 0's type names
                    // the key, and every element's id is added under it. For example, two "users"
                    // items with ids 3 and 5 give "User" -> ["3","5"].
                    singleRelationArray.forEachIndexed { index, jsonElement ->
                        if (index == 0)
                            entity = convertTypeToClassName(jsonElement.asJsonObject["type"].asString)
                        ids.add(jsonElement.asJsonObject["id"].asString)
                    }
                    relationships[entity] = ids
                }
            }
        } catch (e: Exception) {
            // The failure is only printed. Callers cannot tell a partial map from a complete one.
            println("exception $e")
        }
        // A new map is built on every call. The result replaces the entity's relationships rather
        // than merging with them.
        return relationships
    }


    /**
     * Covers the type strings that appear inside relationship data. This is a different set from
     * the top-level types handled in deserialize: it adds aliases such as "customers", "author",
     * "project", "component" and "notifiable", and omits many top-level types. Every unlisted type
     * maps to "BaseEntity", so unrelated unknown relations share that key and overwrite one
     * another in parseRelations. The "bim-ifc-files" and "bim-ifc-models" entries must stay,
     * because deserialize looks up exactly those class names to fill activeFile and ifcModel.
     */
    fun convertTypeToClassName(type: String): String {
        return when (type) {
            "lorsarix-customers" -> Customer::class.java.simpleName
            "customers" -> Customer::class.java.simpleName
            "ticket-type-projects" -> TicketLayoutProject::class.java.simpleName
            "projects" -> Project::class.java.simpleName
            "users" -> User::class.java.simpleName
            "bim-ifc-files" -> BimIFCFile::class.java.simpleName
            "bim-ifc-models" -> BimIFCModel::class.java.simpleName
            "journal", "journals" -> Journal::class.java.simpleName
            "journal-details" -> JournalDetails::class.java.simpleName
            "lists-ticket-types" -> TicketLayoutList::class.java.simpleName
            "issue-priorities" -> Priority::class.java.simpleName
            "issue-statuses" -> TicketStatusModel::class.java.simpleName
            "lorsarix-components" -> Component::class.java.simpleName
            "ticket-types" -> TicketLayout::class.java.simpleName
            "tickets" -> Tickets::class.java.simpleName
            "lorsarix-issue-images" -> ImageAsset::class.java.simpleName
            "lorsarix-issue-audios" -> AudioAsset::class.java.simpleName
            "documents" -> DocumentAsset::class.java.simpleName
            "groups" -> Group::class.java.simpleName
            "list-entries" -> ListEntry::class.java.simpleName
            "recurring-reminders" -> RecurringReminders::class.java.simpleName
            "lorsarix-report-templates" -> ReportTemplate::class.java.simpleName
            "lorsarix-filters" -> Filter::class.java.simpleName
            "customer-permissions" -> CustomerPermissionParser::class.java.simpleName
            "otp" -> Otp::class.java.simpleName
            "plans" -> Plan::class.java.simpleName
            "project-memberships" -> ProjectMemberShip::class.java.simpleName
            "notifiable" -> Notifiable::class.java.simpleName
            "author" -> User::class.java.simpleName
            "project" -> Project::class.java.simpleName
            "component" -> Component::class.java.simpleName

            else -> BaseEntity::class.java.simpleName
        }
    }
}
