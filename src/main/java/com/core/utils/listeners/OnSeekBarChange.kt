/*
 * Base seek bar listener that reports progress only when a touch drag ends after a user change,
 * rounded down to a multiple of five.
 */
package com.core.utils.listeners

import android.widget.SeekBar

abstract class OnSeekBarChange : SeekBar.OnSeekBarChangeListener {
    private var fromUser: Boolean = false

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        this.fromUser = fromUser
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (fromUser) {
            // Integer division rounds down, so progress 47 reports 45; a null bar reports 0.
            onProgressHasChanged(((seekBar?.progress ?: 0) / 5) * 5)
            fromUser = false
        }
    }

    abstract fun onProgressHasChanged(progress: Int)
}
