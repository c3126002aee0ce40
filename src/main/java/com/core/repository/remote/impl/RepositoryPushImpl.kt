/*
 * Keeps the device's Firebase Cloud Messaging topic subscriptions in line with the locally stored
 * projects. Each project maps to one topic, built by createTopic from its customer id and server
 * id. The bulk methods read all projects through fetchAllRx and then subscribe or unsubscribe each
 * one. The unsubscribe path can end by disabling auto-init and deleting the messaging token. Every
 * Firebase call is wrapped in a Completable and handed to the inherited addExecutorThreads.
 */
package com.core.repository.remote.impl

import com.core.dto.tables.Project
import com.core.repository.local.LocalRepositoryProjects
import com.core.repository.remote.RepositoryPush
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Completable
import timber.log.Timber

class RepositoryPushImpl(
    private val localRepositoryProjects: LocalRepositoryProjects
) : RepositoryPush() {

    override fun subscribeToAllCustomers() {
        // Projects are subscribed one by one, and a failed topic is only logged in its own
        // listener, so the remaining projects are still processed.
        addExecutorThreads(localRepositoryProjects.fetchAllRx(), { projects ->
            projects.forEach { project ->
                Timber.d(">>>>>>>>>>>>>>>>>> subscribe to customer : ${project.customerId} -- project : ${project.serverId}")
                subscribe(customerId = project.customerId, projectId = project.serverId)
            }
        }, {
            Timber.e("Error subscribe All customers")
        })
    }

    override fun unsubscribeToAllCustomers(deleteFireBase : Boolean) {
        addExecutorThreads(localRepositoryProjects.fetchAllRx(), { projects ->

            if (projects.isEmpty() && deleteFireBase) {
                // With no projects there is no last unsubscribe to carry the callback, so the
                // token is deleted here straight away.
                deleteFireBaseMessaging()
            }

            projects.forEachIndexed { index, project ->
                Timber.d(">>>>>>>>>>>>>>>>>> unsubscribe to customer : ${project.customerId} -- project : ${project.serverId}")
                // Only the last project's unsubscribe carries deleteFireBaseMessaging, so the
                // token is deleted once that task completes, while earlier unsubscribes may still
                // be pending; with three projects, indices 0 and 1 take the plain call and index 2
                // takes the one with the callback.
                if(deleteFireBase && index == projects.size - 1){
                    unsubscribe(
                        customerId = project.customerId,
                        projectId = project.serverId) {
                        deleteFireBaseMessaging()
                    }
                }else{
                    unsubscribe(customerId = project.customerId, projectId = project.serverId)
                }


            }
        }, {
            Timber.e("Error unsubscribe All customers")
        })
    }

    fun deleteFireBaseMessaging(){
        // Auto-init is turned off before the token is deleted, otherwise the messaging library
        // could generate a new token automatically.
        if (FirebaseMessaging.getInstance().isAutoInitEnabled) {
            Timber.d(":: FIREBASEMESSAGING DISABLE AUTO INIT ::")
            FirebaseMessaging.getInstance().isAutoInitEnabled = false
        }
        Timber.d(":: FIREBASEMESSAGING DELETE TOKEN::")
        FirebaseMessaging.getInstance().deleteToken()
    }

    fun subscribe(customerId: String, projectId: String) {
        // The Firebase call sits inside Completable.fromAction, so it only runs when the
        // completable is subscribed, which is left to addExecutorThreads; the action returns as
        // soon as the task is started, not when it finishes.
        val completable = Completable.fromAction {

            FirebaseMessaging.getInstance()
                .subscribeToTopic(createTopic(customerId, projectId))
                .addOnCompleteListener {
                    Timber.d("success subscribe ${createTopic(customerId, projectId)}")
                }.addOnFailureListener {
                    Timber.d("failed  subscribe ${createTopic(customerId, projectId)}")
                }
        }

        addExecutorThreads(completable)
    }

    override fun unsubscribe(customerId: String, projectId: String, function: (() -> Unit)?) {
        val completable = Completable.fromAction {

            FirebaseMessaging.getInstance()
                .unsubscribeFromTopic(createTopic(customerId, projectId))
                .addOnCompleteListener {
                    Timber.d("success unsubscribe ${createTopic(customerId, projectId)}")
                    // The complete listener fires when the task ends, whether it succeeded or
                    // failed, so the callback runs in both cases.
                    function?.invoke()
                }.addOnFailureListener {
                    Timber.d("failed  unsubscribe ${createTopic(customerId, projectId)}")
                }
        }

        addExecutorThreads(completable)
    }

    // Topic names drop a leading "1_" from the customer id
    fun createTopic(customerId: String, projectId: String): String {

        // For example, customer "1_42" with project "7" gives "42_7", while "2_42" gives "2_42_7";
        // only that exact two-character prefix is removed.
        if (customerId.startsWith("1_")) {
            return customerId.substring(2) + "_" + projectId
        }

        return "${customerId}_${projectId}"
    }
}
