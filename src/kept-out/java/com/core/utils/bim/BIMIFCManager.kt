/*
 * Declares the controller for a BIM/IFC viewer, which is also a lifecycle observer. Callers attach
 * a BIMIFCListener, load IFC file lists, add ticket markers, change layer status and send
 * UnityAction commands, and they read isolation state as LiveData.
 */
package com.core.utils.bim

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.tables.BimIFCFile
import com.core.utils.extension.UnityAction
import com.allaNor.tickets.dto.LayerStatus
import com.allaNor.ui.bottomSheet.BottomDialogModel

interface BIMIFCManager:DefaultLifecycleObserver {

    fun isolationObserver(): LiveData<Boolean>

    fun setIFCListener(listener: BIMIFCListener?)

    fun addTickets(context:Context,models: Collection<ViewTicketMarker>?)

    fun load(list: List<BimIFCFile>, launch: Boolean = false)

    fun startPositioning(parent: ViewGroup)

    fun initPlayer(it: FragmentActivity, block: ViewGroup,disposable:Boolean = false)

    fun setMenuItem(menuItem: BottomDialogModel)

    /**
     * runtime defaults to true, so a plain setStatus(status) call passes true.
     */
    fun setStatus(status: LayerStatus,runtime: Boolean=true)

    fun perform(action: UnityAction)

    fun refreshPlayer()

    fun clear()
}
