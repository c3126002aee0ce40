/*
 * Shows a dialog listing the QR code results passed in through its arguments, and opens ticket
 * details when a ticket result is tapped. onCreate reads the parcelable list, and onViewCreated
 * wires the toolbar, the empty-state flag and the adapter. Clicks travel from the adapter's
 * listener to the host's NavigationListener. The isFromSystemCamera flag, set by show(), decides
 * which analytic event is sent. On tablets the dialog closes after any item tap.
 */
package com.allaNor.ui.qrcode

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.core.base.BaseDialogFragment
import com.core.dto.dbViews.ViewQRCode
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.LinkedToType
import com.core.utils.extension.initToolbar
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.DialogLinkedQrCodeBinding
import com.allaNor.navigation.listeners.NavigationListener
import com.allaNor.ui.qrcode.adapter.RvAdapterLinkedQrCode
import com.allaNor.ui.qrcode.adapter.RvAdapterLinkedQrCodeItemsListener

class LinkedQrCodeDialog : BaseDialogFragment<DialogLinkedQrCodeBinding>() {
    /**
     * Set in onAttach when the host context implements NavigationListener and cleared in onDetach;
     * while it is null, ticket taps still log their event but navigate nowhere.
     */
    var listener: NavigationListener? = null

    override val resourceLayoutId get() = R.layout.dialog_linked_qr_code

    private var qrCodes: List<ViewQRCode> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key gives an empty list, which later turns on the empty-state flag.
        qrCodes = arguments?.getParcelableArrayList<ViewQRCode>(BUNDLE_QRCODE_LIST_KEY)?.toList() ?: listOf()
    }

    /**
     * Assigned by show() on the new instance before it is added; read only when a ticket item is
     * clicked.
     */
    private var isFromSystemCamera: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.linkedQrCodeToolbat.initToolbar(
            color = R.color.blue_idle
        ) { dismissAllowingStateLoss() }

        // For example, show(fm, emptyList()) ends here with emptyList = true and an adapter with
        // no rows.
        dataBinding.emptyList = qrCodes.isEmpty()
        dataBinding.title = getString(R.string.results)
        dataBinding.recyclerViewLinkedQrCode.adapter = adapter
        adapter.submitList(qrCodes)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves listener untouched, so a value
        // assigned from outside stays in place.
        if (context is NavigationListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Lazy, so one adapter and its click listener are kept for this fragment instance and reused
     * whenever the view is bound.
     */
    val adapter by lazy {
        RvAdapterLinkedQrCode(object : RvAdapterLinkedQrCodeItemsListener {
            override fun onItemClickListener(item: ViewQRCode, value: Any) {
                when (item.linkedToType) {
                    LinkedToType.Ticket -> {
                        // A ticket with an empty linkedId sends no event and does not navigate.
                        if (item.linkedId.isNotEmpty()) {
                            if (isFromSystemCamera)
                                submitEvent(AnalyticEvent.TRACKING_EVENT_READ_TICKET_FROM_QR_CODE_WITH_SYSTEM_CAMERA)
                            else
                                submitEvent(AnalyticEvent.TRACKING_EVENT_READ_TICKET_FROM_QR_CODE)

                            listener?.showTicketDetails(item.linkedId, false)
                        }
                    }
                    else -> {
                    }
                }

                // Runs for every tap, whatever its linked type, so non-ticket rows also close the
                // dialog on tablets.
                if (isTablet())
                    dismissAllowingStateLoss()
            }
        })
    }

    override val statusBar: StatusBarStyle get() = StatusBarStyle.WhiteStyle
    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    companion object {
        const val BUNDLE_QRCODE_LIST_KEY = "bundle_qrcode_list"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, qrCodeList: List<ViewQRCode>, isFromSystemCamera: Boolean = false): LinkedQrCodeDialog {
            return LinkedQrCodeDialog().apply {
                this.isFromSystemCamera = isFromSystemCamera
                arguments = Bundle().apply {
                    putParcelableArrayList(BUNDLE_QRCODE_LIST_KEY, ArrayList(qrCodeList))
                }
                // The class simple name is the tag, so a dialog already added under that tag is
                // not shown again; the new instance is still returned either way.
                if (fragmentManager.findFragmentByTag(LinkedQrCodeDialog::class.java.simpleName) == null)
                    show(fragmentManager, LinkedQrCodeDialog::class.java.simpleName)
            }
        }
    }
}
