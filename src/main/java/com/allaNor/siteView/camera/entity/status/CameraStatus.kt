/*
 * Lists the five connection and activity states of a camera.
 */
package com.allaNor.siteView.camera.entity.status

enum class CameraStatus {
    DISCONNECTED,
    CONNECTED,
    CONNECTING,
    PROCESSING,
    RECORDING
}
