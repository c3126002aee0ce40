package com.allanor.camera

/*
Wraps the action handed to checkForDiscard
 */
internal class CheckForDiscardAction(val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Forwards to the wrapped action unchanged.
        action.invoke()
    }
}
