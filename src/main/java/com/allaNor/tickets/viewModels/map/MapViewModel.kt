/*
 * Declares the abstract contract for a map screen view model with a BIM viewer section. Callers
 * push input through plain methods such as loading, search, filters, pins and BIM menu actions,
 * and observe results through LiveData streams plus one StateFlow for UI state. No state or logic
 * lives here, so behavior and call order come from subclasses.
 */
package com.allaNor.tickets.viewModels.map

import androidx.lifecycle.LiveData
import com.core.base.BaseViewModel
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.tables.Plan
import com.core.dto.tables.TempFilter
import com.allaNor.tickets.dto.BimMenuItemAction
import com.allaNor.tickets.dto.NavigationBIMDetails
import com.allaNor.tickets.dto.NavigationMap
import com.allaNor.tickets.dto.PositionData
import com.allaNor.tickets.ui.MapViewUIState
import com.allaNor.tickets.viewModels.MapManagerViewModel
import com.allanor.unityViewer.dto.BIMViewerFile
import kotlinx.coroutines.flow.StateFlow
import allanor.unity.android.PinData

/**
 * Implementations must satisfy both BaseViewModel and the MapManagerViewModel interface.
 */
abstract class MapViewModel : BaseViewModel(), MapManagerViewModel {

    /**
     * showProgress defaults to true, so a bare loadData() call asks for the progress indicator.
     */
    abstract fun loadData(showProgress: Boolean = true)

    abstract fun observablePositioningStarted(): LiveData<Boolean>

    abstract fun observableNavigation(): LiveData<NavigationMap>

    abstract fun observableError(): LiveData<String>

    /**
     * Each emission pairs a Plan with its PositionData, so observers get both together.
     */
    abstract fun plan(): LiveData<Pair<Plan, PositionData>>

    abstract fun tickets(): LiveData<List<ViewTicketMarker>>

    abstract fun uiState(): StateFlow<MapViewUIState>

    abstract fun searchModeEnabled(enabled: Boolean)

    abstract fun pinCreated(pin: PinData)

    abstract fun filter(query: String)

    /**
     * Unlike the String overload above, this one takes a nullable TempFilter, so callers may pass
     * null.
     */
    abstract fun filter(filter: TempFilter?)

    abstract fun planSize(): Int

    abstract  fun flyToTicket(ticketId: String, animated: Boolean)

    // MARK: Unity Viewer

    abstract fun isBim(): Boolean

    abstract fun bimMenuNavigation(): LiveData<NavigationBIMDetails>

    abstract fun bimMenuSelected(action: BimMenuItemAction)

    abstract fun models(): LiveData<List<BIMViewerFile>>

    abstract fun bimLayerSelected(): LiveData<Boolean>

    abstract fun clearLayer(): LiveData<Boolean>
}
