/*
 * Holds ticket permission modes and decides whether a user may edit or delete a ticket, with edit
 * mode 4 limiting both actions to the ticket's creator or assignee.
 */
package com.core.dto

import androidx.annotation.Keep

@Keep
data class PermissionTickets (
    val viewMode: Int=0,
    val creationMode: Int=0,
    val editMode: Int=0,
    val deleteMode: Int=0,
){

    //if need to aupdate any mode, make sure to update both editable and deleteable methods
    fun editable(type: UserType, userIdentify: String, creator: String?, asignee: String?) = when (type) {
        UserType.Watcher -> false
        UserType.SubContractor -> true
        else -> {
            // In mode 4, if creator and assignee are both null, neither can equal userIdentify, so
            // editing is refused.
            if(editMode == 4 && (
                        creator != userIdentify && asignee != userIdentify
                    ))
                false
            else true
        }
    }

    /**
     * Checks editMode rather than deleteMode: in mode 4 the user type is ignored, otherwise only
     * in-house users may delete.
     */
    fun deletable(type: UserType, userIdentify: String, creator: String?, asignee: String?) =
        if(editMode == 4)
                creator == userIdentify || asignee == userIdentify
            else type.isInHouse()

}
