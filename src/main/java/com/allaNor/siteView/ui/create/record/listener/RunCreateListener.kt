/*
 * Callbacks for user actions while creating a recorded run; only the root-touch callback returns a
 * value.
 */
package com.allaNor.siteView.ui.create.record.listener

interface RunCreateListener {
    fun onChangeTitleClicked()
    fun onStopRecordingClicked()
    fun onCloseClicked()
    fun onReconnectPressed()
    fun onChangePosition()
    fun onRootViewTouched(): Boolean
}
