/*
 * Extension functions that post-process single-object API responses. They collect a user's
 * customers across platforms and store the user, customers and per-customer platforms. They grade
 * the minimum-version response into an update level and validate a login-style result into an
 * error or null. They also expand a ticket's included journals, turning image-upload details into
 * separate image journals that get a local or thumbnail path.
 */
package com.core.utils.extension

import com.core.db.DaoCustomer
import com.core.db.DaoUser
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.embedded.CustomerPermission
import com.core.dto.embedded.CustomerPermissionParser
import com.core.dto.enums.FileType
import com.core.dto.enums.UpdateApplication
import com.core.dto.responseModel.BaseObjectResult
import com.core.dto.responseModel.MinApiResponse
import com.core.dto.tables.Customer
import com.core.dto.tables.ImageAsset
import com.core.dto.tables.Journal
import com.core.dto.tables.JournalDetails
import com.core.dto.tables.Platform
import com.core.dto.tables.Project
import com.core.dto.tables.Tickets
import com.core.dto.tables.User
import com.core.repository.remote.impl.setUserInfo
import com.core.utils.exception.UnExpectedResultException
import com.lorsarix.ui.SettingManager

import timber.log.Timber

fun BaseObjectResult.getCrossPlatFormCustomers(): List<Customer> {
    val crossList = mutableListOf<Customer>()
    var user: User
    // If data is not a User, the failed cast is caught and an empty list is returned.
    try {
        user = this.data as User
    } catch (e: Exception) {
        return emptyList()
    }
    // Customers in the included list get the user's own platform, or an empty Platform if it is
    // missing. Cross-platform customers get their own platform.
    val currentPlatform = user.platform ?: Platform()

    // Permissions are keyed by customer id and matched on each customer's unmaskId; a duplicate id
    // keeps the last one.
    val mapPermission = hashMapOf<String, CustomerPermissionParser>()
    this.included?.filterIsInstance<CustomerPermissionParser>()?.forEach {
        mapPermission[it.customerId] = it
    }

    this.included?.filterIsInstance<Customer>()?.forEach {
        it.platform_id = currentPlatform.id
        // The server id is regenerated after platform_id is set, so it may depend on the platform.
        it.serverId = it.generateServerId()
        it.platform_is_main = currentPlatform.is_main
        it.platform_path = currentPlatform.path
        it.compareUrl = currentPlatform.compareUrl

        // A customer with no matching permission gets one built from a default parser.
        val customerPermissionParser = mapPermission[it.unmaskId] ?: CustomerPermissionParser()
        it.customerPermission = CustomerPermission(customerPermissionParser)

        crossList.add(it)
    }

    user.crossPlatform?.forEach {
        it.customers.forEach { json ->
            crossList.add(json.toCustomer(it.platform))
        }
    }
    return crossList
}

/**
 * Stores the current user and its customers only when data is a User. Otherwise nothing is written
 * and an empty list is returned.
 */
fun BaseObjectResult.insertCrossFunctional(daoUser: DaoUser, daoCustomer: DaoCustomer, settingManager: SettingManager): List<Customer> {
    var list = listOf<Customer>()
    if (this.data is User) {
        val item = this.data as User

        // Prefixes the customer id with the platform id, or 1 when the platform is missing:
        // platform 3 and id "42" give "3_42".
        item.customerId = "${item.platform?.id ?: 1}_${item.customerId}"
        item.currentUser = true
        daoUser.insertOrUpdate(item)

        list = this.getCrossPlatFormCustomers()
        // Maps each customer's server id to its platform fields. A repeated server id keeps the
        // last customer's platform.
        val hm = hashMapOf<String, Platform>()
        list.forEach {
            hm[it.serverId] = Platform(it.platform_id, it.platform_is_main, it.platform_path)
        }
        settingManager.setCustomerPlatForms(hm)
        daoCustomer.insertOrUpdate(list)
    }
    return list
}

/**
 * A null response becomes an empty one with no update. Otherwise update is reset to None, and each
 * check can only raise it.
 */
fun MinApiResponse?.handleMinApiLogic(): MinApiResponse {
    if (this == null) {
        return MinApiResponse("", "", "", "", "", UpdateApplication.None)
    }
    // Both version strings are parsed with toInt, which throws on non-numeric text.
    val minV = this.android.toInt()
    val minClientV = this.androidMinClientVersion.toInt()
    this.update = UpdateApplication.None
    //=== client version ===
    if (120521 < minClientV) {
        // A minimum client version above this fixed value returns ForceUpdate at once, before the
        // android value is checked.
        this.update = UpdateApplication.ForceUpdate
        return this
    }

    // android values 4 give WarningUpdate, 5 or 6 give ForceUpdate, and 3 or below or 7 and above
    // leave None.
    if (minV > 3 && minV <= 4) {
        this.update = UpdateApplication.WarningUpdate
    } else if (minV > 4 && minV <= 6) {
        this.update = UpdateApplication.ForceUpdate
    }
    return this
}

fun BaseObjectResult.handleValidation(dailySyncLimit: Long, settingManager: SettingManager): Throwable? {
    var paymentPlanType = ""
    // If several Customers are included, the last one's payment plan is used.
    this.included?.forEach {
        if (it is Customer) {
            paymentPlanType = it.paymentPlanType
        }
    }
    val serverTime = this.meta?.server_time ?: 0L

    // A notice counts as success and skips setUserInfo, so user settings are not updated.
    if (this.notice != null) {
        // success! but has some notice
        return null
    } else {
        if (this.data is User) {
            try {
                (this.data as User).setUserInfo(settingManager, paymentPlanType, dailySyncLimit, serverTime)
            } catch (e: Exception) {
                // A failure in setUserInfo is returned to the caller rather than thrown.
                return e
            }
        } else {
            return UnExpectedResultException()
        }
    }
    return null
}

/**
 * Data must be Tickets, or the cast throws ClassCastException. Journals keep their included order,
 * and image journals are appended after the others.
 */
fun BaseObjectResult.mapNotification(basePath: String): List<Journal> {
    val list = arrayListOf<Journal>()
    val toBeRemoved = arrayListOf<Journal>()
    val toBeAdded = arrayListOf<Journal>()
    val ticketId = (this.data as Tickets).uuid
    if (included != null) {
        val mapList = HashMap<String, BaseEntity>()
        included!!.forEach {
            if (it is User) {
                mapList["User" + "_" + it.serverId] = it
            } else if (it is Project) {
                mapList["Project" + "_" + it.serverId] = it
            } else if (it is Journal) {
                list.add(it)
            } else if (it is ImageAsset) {
                mapList["Image" + "_" + it.serverId] = it
            } else if (it is JournalDetails) {
                mapList["JournalDetails" + "_" + it.serverId] = it
            }
        }
        list.forEach { journal ->
            val journalDetailsID = journal.relationships?.get(JournalDetails::class.java.simpleName)
            if (journalDetailsID?.isNotEmpty() == true) {
                // journals holding only image uploads are replaced by one journal per image
                var canRemove = true
                for (journalDetails in journalDetailsID) {
                    val itemJournal = mapList["JournalDetails" + "_" + journalDetails] as JournalDetails?
                    itemJournal?.let {
                        if ("image_uploaded" == itemJournal.prop_key) {
                            val itemImage = mapList["Image" + "_" + itemJournal.resourceId] as ImageAsset?
                            itemImage?.let {
                                val newJournal = Journal(it)
                                newJournal.createdDate = journal.createdDate
                                newJournal.updatedDate = journal.updatedDate
                                newJournal.image?.let { image ->
                                    if (mapList["User" + "_" + image.createdBy] is User) {
                                        val user = mapList["User" + "_" + image.createdBy] as User
                                        newJournal.userId = user.serverId
                                        newJournal.journalUser = user
                                        Timber.e("::: ADD USER FOR IMAGE: ${image.createdBy} ${journal.id}")
                                    } else {
                                        Timber.e("::: DONT ADD USER FOR IMAGE: ${image.createdBy} ${journal.id}")
                                    }

                                    // A file already downloaded under the ticket's image folder is
                                    // used; otherwise the thumbnail URL, or an empty string, is
                                    // used.
                                    val localPath = FileType.IMAGES.file(basePath, ticketId, image.nameFile())
                                    if (localPath.exists()) {
                                        image.localFile = localPath.absolutePath
                                    } else {
                                        image.localFile = image.imageUrlThump ?: ""
                                    }
                                }
                                toBeAdded.add(newJournal)
                            }
                        } else {
                            canRemove = false
                            // Non-image details are appended to the journal's existing details
                            // list without clearing it.
                            journal.details.add(itemJournal)
                        }
                    }
                }
                if (canRemove) {
                    toBeRemoved.add(journal)
                }
            }
        }

        if (toBeRemoved.size > 0) {
            // For example, a journal with two image-upload details becomes two image journals at
            // the end of the list. If it also had one other detail, it stays with that detail.
            list.removeAll(toBeRemoved)
        }

        if (toBeAdded.size > 0) {
            list.addAll(toBeAdded)
        }
    }
    return list
}
