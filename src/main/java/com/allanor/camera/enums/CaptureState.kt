/*
 * Lens choices, each back-facing unless constructed with false, exposed through isBack.
 */
package com.allanor.camera.enums

enum class CaptureState(private val back: Boolean = true) {
    WIDELENS_BACK, BACK, BACK_ZOOM, WIDELENS_FRONT(false), FRONT(false), FRONT_ZOOM(false) ;

    val isBack: Boolean
        get() = back
}
