/*
 * Callback interface through which the BIM/IFC viewer reports errors, UI layout ratios, tickets,
 * model loading, element selection, storeys, status changes and tracking events back to its host.
 */
package com.core.utils.bim

import com.core.dto.CameraModelParser
import com.core.dto.tables.BimIFCFile
import com.core.dto.embedded.BimNodeInfo
import com.allaNor.tickets.dto.LayerStatus
import com.allaNor.tickets.dto.NavigationBIMDetails
import com.allaNor.tickets.dto.StoreyHolder
import allanor.unity.android.UIElementScreenRatios
import allanor.unity.android.ViewerState

interface BIMIFCListener {

    /**
     * Only the first four members are abstract. Every later callback has an empty default body, so
     * an implementer overrides just the ones it needs.
     */
    fun onError(code: Int, message: String)

    fun onUiChanged(ratios: UIElementScreenRatios)

    fun addTicket(parser: CameraModelParser)

    fun positioningLayerVisible(visible: Boolean)

    fun download(files: List<BimIFCFile>){}

    fun viewerDataCollected(name:String?){}

    fun modelLoadingFinished(modelId:String,name:String?){}

    fun showInfoForElement(element: BimNodeInfo,select:Boolean){}

    fun showTicketDetails(uuid:String){}

    fun onStoreyReceived(storey:StoreyHolder){}

    fun onStatusChange(status: LayerStatus){}

    fun onWalkModeChanged(active: Boolean){}

    fun onIfcTypeFilterChanges(ifcTypes:Array<String>){}

    fun onStoreyView(viewerState: ViewerState){}

    fun submitPerformance(message:String?, keys: Set<String>){}

    fun trackEvent(event: String){}

    fun showBimDetails(destination: NavigationBIMDetails){}

}
