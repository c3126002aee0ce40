/*
 * Mutates a list response in place so each Notification in its data gets its author, project,
 * journal, the journal's ticket and details, and a notification type. Entities from the included
 * list are first indexed by a type prefix plus server id, and every later lookup goes through that
 * index. The same result object is returned.
 */
package com.core.utils.extension

import com.core.base.BaseRepository
import com.core.dto.Notification
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.enums.NotificationType
import com.core.dto.responseModel.BaseArrayResult
import com.core.dto.tables.Journal
import com.core.dto.tables.JournalDetails
import com.core.dto.tables.Project
import com.core.dto.tables.Tickets
import com.core.dto.tables.User

fun BaseArrayResult.mapNotification(): BaseArrayResult {
    // With no data or no included list, nothing is changed and the result is returned as is.
    if (this.data.isNotEmpty() && included != null) {
        // Keys look like "User_<serverId>". Tickets use the prefix "Ticket", which the ticket
        // lookup further down must match. Included entities of other types are not indexed.
        val mapList = HashMap<String, BaseEntity>()
        included!!.forEach {
            if (it is User) {
                mapList["User" + "_" + it.serverId] = it
            } else if (it is Project) {
                mapList["Project" + "_" + it.serverId] = it
            } else if (it is Journal) {
                mapList["Journal" + "_" + it.serverId] = it
            } else if (it is JournalDetails) {
                mapList["JournalDetails" + "_" + it.serverId] = it
            } else if (it is Tickets) {
                mapList["Ticket" + "_" + it.serverId] = it
            }
        }
        data.forEach {
            if (it is Notification) {
                // Relationship lists are keyed by class simple name, and only the first id of each
                // list is used.
                val userID = it.relationships[User::class.java.simpleName]
                if (userID?.isNotEmpty() == true) {
                    val user = userID[0]
                    // If the user is not in the included list, a placeholder User becomes the
                    // author instead. It has an empty first name, and its last name depends on the
                    // id.
                    val res: User = if (mapList["User" + "_" + user] is User) {
                        mapList["User" + "_" + userID[0]] as User
                    } else {
                        User().apply {
                            this.firstName = ""
                            this.lastName = when (user) {
                                "yn" -> "ExampleCo"
                                else -> ""
                            }
                        }
                    }
                    it.author = res
                }
                val projectID = it.relationships[Project::class.java.simpleName]
                if (projectID?.isNotEmpty() == true) {
                    // A project id missing from the index sets the project to null.
                    it.project = mapList["Project" + "_" + projectID[0]] as Project?
                }
                val journalID = it.relationships[Journal::class.java.simpleName]
                if (journalID?.isNotEmpty() == true) {
                    val journalId = journalID[0]
                    if (mapList["Journal" + "_" + journalId] is Journal) {
                        it.journal = mapList["Journal" + "_" + journalId] as Journal
                    } else {
                        // If the raw journal id is not found, the lookup is tried again with the
                        // id passed through BaseRepository.previousIdEncode. If neither matches,
                        // the journal stays unchanged.
                        if (mapList["Journal" + "_" + BaseRepository.previousIdEncode(
                                        journalId)] is Journal) {
                            it.journal = mapList["Journal" + "_" + BaseRepository.previousIdEncode(
                                    journalId)] as Journal
                        }
                    }
                }

                // This runs after the journal is resolved, because the ticket and detail ids come
                // from the journal's own relationships.
                val ticketId = it.journal?.relationships?.get(Tickets::class.java.simpleName)
                if (ticketId?.isNotEmpty() == true) {
                    // A ticket missing from the included list leaves the journal's ticket null.
                    it.journal?.ticket = mapList["Ticket" + "_" + ticketId[0]] as Tickets?
                }

                val journalDetailsID =
                    it.journal?.relationships?.get(JournalDetails::class.java.simpleName)
                if (journalDetailsID?.isNotEmpty() == true) {
                    // The details list is replaced, so earlier contents are dropped and only
                    // details found in the index are added.
                    it.journal?.details = arrayListOf()
                    journalDetailsID.forEach { journalDetails ->
                        val itemJournal =
                            mapList["JournalDetails" + "_" + journalDetails] as JournalDetails?
                        if (itemJournal != null && (it.notificationType == null
                                    || NotificationType.SystemMessage == it.notificationType)) {
                            // The type is only set while it is null or SystemMessage. The first
                            // detail that gives Created or Journal therefore sticks. For example,
                            // details [other, attr, ticket_created] give SystemMessage, then
                            // Journal, which stays.
                            it.notificationType = if ("ticket_created" == itemJournal.prop_key) {
                                NotificationType.Created
                            } else if ("attr" == itemJournal.property) {
                                NotificationType.Journal
                            } else {
                                NotificationType.SystemMessage
                            }
                        }
                        if (itemJournal != null) {
                            it.journal?.details?.add(itemJournal)
                        }
                    }

                } else {
                    // This also runs when there is no journal or its notes are null. The result is
                    // Comment unless the notes are non-empty, which gives SystemMessage.
                    if (it.journal?.notes?.isEmpty() != false) {
                        it.notificationType = NotificationType.Comment
                    } else {
                        it.notificationType = NotificationType.SystemMessage
                    }
                }
            }
        }
    }

    return this
}
