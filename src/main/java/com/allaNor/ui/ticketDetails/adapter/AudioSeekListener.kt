/*
 * Reports seek-bar touches on an audio cell to the cell's listener as PlayerSeek actions: once
 * when a drag starts, without a position, and once when it ends, with the bar's final progress.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.widget.SeekBar
import com.core.dto.CellItem
import com.core.dto.CellTypeActions

/**seek bar listener*/
class AudioSeekListener(
    private val cell: RvAdapterCell,
    private val item: CellItem
) : SeekBar.OnSeekBarChangeListener {
    /**
     * Intentionally empty, so positions during a drag reach the listener only from
     * onStopTrackingTouch.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        cell.listener.onItemClickListener(
            item,
            CellTypeActions.PlayerSeek
        )
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        cell.listener.onItemClickListener(
            item,
            CellTypeActions.PlayerSeek,
            seekBar.progress
        )
    }
}
