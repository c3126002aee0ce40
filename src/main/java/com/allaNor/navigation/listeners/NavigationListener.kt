/*
 * Declares the one contract a host implements to give screens back-press handling, drawer and menu
 * control, and ticket, map and run navigation. It merges eight listener interfaces, so one
 * implementer receives all their callbacks. The set…Listener methods accept null, so a caller can
 * register or clear the delegate for each channel separately.
 */
package com.allaNor.navigation.listeners

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.allaNor.navigation.dto.EmptyStatePage
import com.allaNor.navigation.dto.ProjectMenuType
import com.allaNor.siteView.interfaces.RunListInteractionListener
import com.allaNor.siteView.interfaces.RunPointInteractionListener
import com.allaNor.siteView.interfaces.RunsInteractionListener
import com.allaNor.ui.ticketDetails.dto.TicketDetailsListener
import com.allanor.unityViewer.UnityAdapter
import com.allanor.unityViewer.ui.UnityView

interface NavigationListener :
    TicketsInteractionListener,
    TicketViewSetter,
    TicketsListener,
    TicketDetailsListener,
    UnityViewInteractionListener,
    RunsInteractionListener,
    RunPointInteractionListener,
    RunListInteractionListener
{
    fun backPressed(): Boolean
    fun closeDrawer()
    fun unityView(): UnityView
    fun hideMenu()
    fun switchMenuStatus()
    fun onProjectMenuSelected(
        type: ProjectMenuType,
        customerId: String,
        projectId: String
    )
    fun clearSelectMenu(
        page: EmptyStatePage,
        showFab: Boolean
    )
    fun projectMenuToolbarHandler(
        toolbar: Toolbar,
        menuIcon: Int
    )
    fun projectMenuSlideHandler()
    // isFromMapTab defaults to false, so callers outside the map tab can omit it.
    fun showTicketDetails(
        ticketId: String,
        isFromMapTab: Boolean = false
    )
    fun setMapViewListener(listener: UnityViewInteractionListener?)
    // setRunMapListener, setRunPageListener and setRunPointViewerListener all take a
    // RunPointInteractionListener, each as its own slot.
    fun setRunMapListener(listener: RunPointInteractionListener?)
    fun setTicketsListener(listener: TicketsListener?)
    fun setTicketListListener(listener: TicketsInteractionListener?)
    fun setRunListListener(listener: RunsInteractionListener?)
    fun setRunPageListener(listener: RunPointInteractionListener?)
    fun setRunListInteractionListener(listener: RunListInteractionListener?)
    fun setRunPointViewerListener(listener: RunPointInteractionListener?)
    // Unlike unityView(), which is non-null, this returns a nullable UnityView, so callers must
    // handle null.
    fun hookAdapterAndGetUnityView(
        adapter: UnityAdapter,
        fragment: Fragment
    ): UnityView?
}
