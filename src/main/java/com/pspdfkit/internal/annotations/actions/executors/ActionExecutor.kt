package com.pspdfkit.internal.annotations.actions.executors

import com.pspdfkit.annotations.actions.Action
import com.pspdfkit.annotations.actions.ActionSender

/**
 * Executes an action of type [T].
 * The sender of the action is optional.
 */
internal interface ActionExecutor<in T : Action> {

    /**
     * Returns whether the action was taken up for execution; some implementations finish the work
     * asynchronously afterwards.
     */
    fun executeAction(action: T, sender: ActionSender? = null): Boolean
}
