/*
 * Declares what a screen that places a ticket on a BIM model exposes: LiveData for closing,
 * removal, plan position, title, component name, IFC files and errors, plus actions to remove,
 * save or update the position.
 */
package com.allaNor.ui.ticketDetails.viewModel

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.CameraModelParser
import com.core.dto.tables.BimIFCFile

abstract class BimPositionViewModel : BaseViewModel() {
    abstract fun observableClose(): LiveData<Boolean>
    abstract fun observableRemovePosition(): LiveData<Boolean>
    abstract fun observableHasPlanPosition(): LiveData<Boolean>
    abstract fun observableComponentName(): LiveData<String>
    abstract fun observableErrorHandler(): LiveData<Throwable>
    abstract fun observableTitle(): LiveData<String>
    abstract fun observableIFCFiles(): LiveData<List<BimIFCFile>>
    abstract fun removePosition()
    abstract fun savePosition()
    abstract fun updatePosition(camera: CameraModelParser)
    abstract fun updateUnityUIConfig(showsFpsModeButtons: Boolean)
}
