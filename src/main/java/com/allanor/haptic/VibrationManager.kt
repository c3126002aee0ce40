/*
 * Contract for haptic feedback that signals a successful or failed action.
 */
package com.allanor.haptic

interface VibrationManager {

    fun success()

    fun failure()

}
