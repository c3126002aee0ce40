/*
 * Declares an abstract view model contract. Read-only LiveData streams expose the pin, models, UI
 * state, layer status, a close signal and errors, and command methods leave their effects to
 * subclasses.
 */
package com.allaNor.ui.ticketDetails.dialogs.bimPosition.viewModels

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.allaNor.tickets.dto.LayerStatus
import com.allaNor.ui.ticketDetails.dialogs.bimPosition.dto.BimPositionUIState
import com.allanor.unityViewer.dto.BIMViewerFile
import allanor.bim.dto.PinInfo
import allanor.unity.android.PinData

abstract class BimPositionViewModel : BaseViewModel() {

    abstract fun pin(): LiveData<PinInfo?>
    abstract fun models(): LiveData<List<BIMViewerFile>>
    abstract fun uiState(): LiveData<BimPositionUIState>
    abstract fun layerStatus(): LiveData<LayerStatus>
    abstract fun close(): LiveData<Boolean>
    abstract fun errorHandler(): LiveData<Throwable>
    abstract fun setStatus(status: LayerStatus)
    abstract fun savePosition()
    abstract fun removePosition()
    abstract fun loadTicket()
    /**
     * Takes a PinData, while pin() exposes a PinInfo, so any conversion between them is left to
     * the subclass.
     */
    abstract fun pinAdded(data: PinData)
}
