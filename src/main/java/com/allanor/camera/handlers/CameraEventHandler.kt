/*
 * Accepts a named event string with a Bundle of details, which is empty by default.
 */
package com.allanor.camera.handlers

import android.os.Bundle

interface CameraEventHandler {
    fun submitEvent(event: String, bundle: Bundle = Bundle())
}
