/*
 * Hosts the main navigation screen and links the project-menu fragments, the view model, NFC tag
 * reading and writing, QR scanning, the Unity viewer and React Native screens. The view model
 * sends NavigationMain events to an observer set up in onCreate, which turns them into navigation.
 * When tabletDesign() is false it navigates the phone graph in navigation_main; when true it loads
 * a graph into navigation_content_container. Launch and new intents, NFC messages and scanned
 * codes go through handleIntent, the view model or showTicketDetails. Fragments register through
 * the set...Listener methods, and events are forwarded to whichever listeners are set at that
 * moment, or dropped when a slot is null.
 */
package com.allaNor

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.core.base.BaseActivity
import com.core.dto.enums.AnalyticEvent
import com.core.dto.tables.ExportPdf
import com.core.dto.tables.TempFilter
import com.core.utils.extension.clearFragmentIfReactNative
import com.core.utils.extension.initToolbar
import com.core.utils.extension.isRTL
import com.core.utils.extension.isShowingFragment
import com.core.utils.extension.promptForAppRating
import com.core.utils.extension.promptPlayStoreUpdate
import com.core.utils.extension.safeNavigate
import com.core.utils.extension.setNavigationController
import com.core.utils.extension.showMessage
import com.core.utils.extension.showPlayStoreManualUpdate
import com.core.utils.extension.isNetworkAvailable
import com.core.utils.extension.isUUID
import com.core.utils.widget.StatusBarStyle
import com.core.worker.syncDb.SyncWorker
import com.core.worker.syncDb.dto.SyncType
import com.lorsarix.R
import com.lorsarix.databinding.ActivityNavigateBinding
import com.lorsarix.service.syncAccount.startPeriodicSync
import com.facebook.react.ReactNativeHost
import com.allaNor.dialogs.nfc.NFCScanDialogFragment
import com.allaNor.navigation.dto.EmptyStatePage
import com.allaNor.navigation.dto.NavigationMain
import com.allaNor.navigation.dto.ProjectMenuType
import com.allaNor.navigation.listeners.NavigationListener
import com.allaNor.navigation.listeners.TicketsInteractionListener
import com.allaNor.navigation.listeners.TicketsListener
import com.allaNor.navigation.listeners.UnityViewInteractionListener
import com.allaNor.navigation.ui.fragments.EmptyStateFragment
import com.allaNor.navigation.ui.fragments.ProjectMenuFragmentDirections
import com.allaNor.navigation.viewModels.NavigationViewModel
import com.allaNor.navigation.viewModels.NavigationViewModelImpl
import com.allaNor.nfc.NFC
import com.allaNor.nfc.code.NFCExceptions
import com.allaNor.nfc.interfaces.NFCInteraction
import com.allaNor.nfc.interfaces.NFCListener
import com.allaNor.reactNative.ReactNativeApplication
import com.allaNor.reactNative.dto.NavigationReact
import com.allaNor.reactNative.dto.show
import com.allaNor.siteView.dto.RunPageInfo
import com.allaNor.siteView.interfaces.RunListInteractionListener
import com.allaNor.siteView.interfaces.RunPointInteractionListener
import com.allaNor.siteView.interfaces.RunsInteractionListener
import com.allaNor.tickets.dto.PositionData
import com.allaNor.tickets.dto.TicketPage
import com.allaNor.tickets.dto.TicketPageInfo
import com.allaNor.ui.pdf.PdfViewerActivity
import com.allaNor.ui.pdf.dto.PdfViewerData
import com.allaNor.ui.qrcode.LinkedQrCodeDialog
import com.allaNor.ui.scanqrcode.ScanQrCodeFragment
import com.allaNor.ui.ticketDetails.TicketDetailsFragment
import com.allanor.qrscanner.QrCodeScanner
import com.allanor.qrscanner.interfaces.QrCodeScannerListener
import com.allanor.qrscanner.util.qrCodeIsNotLinked
import com.allanor.unityViewer.UnityAdapter
import com.allanor.unityViewer.ui.UnityView
import com.allanor.unityViewer.ui.unityPlayer
import com.unity3d.player.UnityPlayer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import ly.img.android.pesdk.utils.ThreadUtils
import kotlin.system.exitProcess

/**
 * NavigationListener, NFCListener and QrCodeScannerListener callbacks all arrive on this one
 * instance, so the navigation, tag and scan flows share its view model, dialogs and listener
 * slots.
 */
@AndroidEntryPoint
class NavigationActivity : Hilt_NavigationActivity<ActivityNavigateBinding>(),
    NavigationListener, NFCListener,
    QrCodeScannerListener {

    /**
     * This same dialog instance is given to the NFC builder below and later dismissed in
     * onMessageTransferred. It must be declared before nfcInteraction, because Kotlin runs
     * property initialisers in declaration order.
     */
    private var nfcDialog = NFCScanDialogFragment()
    /**
     * Built when the activity is constructed, with this activity as the listener, so
     * onMessageReceived, onMessageTransferred and onError all come back here. handleIntent passes
     * it NFC intents, and startNFCWriter asks it to write.
     */
    private val nfcInteraction: NFCInteraction = NFC.builder(this)
        .setOnNFCListener(this)
        .setApplicationId("com.lorsarix")
        .setWriterDialog(nfcDialog)
        .build()

    /**
     * Created on first access from unityView() or hookAdapterAndGetUnityView(). The block also
     * stores the player in mUnityPlayer, so that field stays null until then. Kotlin's default
     * synchronized lazy means one player is created for the activity's lifetime.
     */
    private val unity by lazy {
        mUnityPlayer = unityPlayer()
        return@lazy UnityView(mUnityPlayer!!)
    }

    /**
     * Scan results come back through onNewBarcodeScanned and onLinkQrCode. The cast narrows the
     * builder's result to the concrete type, which observableLinks needs for stopScanner and
     * displayErrorState.
     */
    private val qrCodeScanner: QrCodeScanner = QrCodeScanner.builder(this)
        .setScanningDialog(ScanQrCodeFragment())
        .setOnBarcodeScannerListener(this)
        .build() as QrCodeScanner

    private var mUnityPlayer: UnityPlayer? = null
    /**
     * Exposed through the interface type but created as NavigationViewModelImpl. onCreate also
     * registers it as a lifecycle observer.
     */
    val viewModel: NavigationViewModel by viewModels<NavigationViewModelImpl>()

    override fun getStatusBar(): StatusBarStyle = StatusBarStyle.Ignore

    /**
     * Looked up on every access instead of being cached. If the application is not a
     * ReactNativeApplication, the cast throws ClassCastException.
     */
    private val reactNativeHost: ReactNativeHost
        get() = (application as ReactNativeApplication).reactNativeHost

    override fun getResourceLayoutId(): Int = R.layout.activity_navigate

    /**
     * Gravity.LEFT or RIGHT is chosen by hand from isRTL() below, which is why the RTL lint
     * warning is suppressed.
     */
    @SuppressLint("RtlHardcoded")
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first so dataBinding exists. After that come the observers, then
        // the launch intent, then periodic sync, so any view model navigation that handleIntent
        // triggers already has its observer attached.
        super.onCreate(savedInstanceState)
        backgroundObserver()

        // Lets the view model react to this activity's lifecycle events.
        lifecycle.addObserver(viewModel)

        setOnBackPressedCallbackEnabled(true)

        // The drawer only exists in some layouts, hence the safe call. When it exists, it opens
        // animated at start, on the side that matches the layout direction.
        dataBinding.navigationDrawerLayout?.let {
            it.openDrawer(if (isRTL()) Gravity.RIGHT else Gravity.LEFT, true)
        }

        viewModel.observableAppRatingPrompt().observe(this) {
            // The analytics event and appRatingCompleted run inside the prompt's callback, so they
            // happen only once the prompt flow calls back.
            promptForAppRating {
                this.submitEvent(AnalyticEvent.TRACKING_EVENT_STORE_REVIEW_REQUEST_EVENT)
                viewModel.appRatingCompleted()
            }
        }

        viewModel.observablePlayStoreUpdate().observe(this) {
            // If the in-app update prompt falls back to a manual update, the message it provides
            // is shown through the binding.
            promptPlayStoreUpdate {
                showPlayStoreManualUpdate {
                    dataBinding.showMessage(it)
                }
            }
        }

        // Single dispatcher for navigation events. Any case not matched here, including any
        // NavigationMain subtype added later, falls into else and is handled as a back press.
        viewModel.observableNavigation().observe(this) {
            when (it) {
                // region TICKETS
                is NavigationMain.ShowTicketPage -> {
                    val customerId = it.data.customerId
                    val projectId = it.data.projectId
                    val page = it.data

                    // Phones push the tickets graph onto the main controller through generated
                    // directions. Tablets load the same graph into the side container and pass the
                    // same three values in a bundle under string keys.
                    if (!tabletDesign()) {
                        val action =
                            ProjectMenuFragmentDirections.navigateToTicketsGraph(
                                customerId,
                                projectId,
                                page
                            )
                        findNavController(R.id.navigation_main).safeNavigate(action)
                    } else {
                        val bundle = Bundle().apply {
                            putString("customer_id_key", customerId)
                            putString("project_id_key", projectId)
                            putParcelable("bundle_ticket_page_key", page)
                        }

                        setNavigationController(
                            graphId = R.navigation.tickets_graph,
                            containerId = R.id.navigation_content_container,
                            args = bundle
                        )
                    }
                }
                is NavigationMain.ShowPDF -> {
                    PdfViewerActivity.showPdf(this, it.data)
                }
                is NavigationMain.ExitDialog -> {
                    showExitDialog()
                }
                is NavigationMain.BackPressed -> {
                    // Ends the whole process at once instead of finishing the activity, so nothing
                    // after this runs.
                    exitProcess(0)
                }
                is NavigationMain.ShowRunsPage -> {
                    // Any exception from this branch, including the analytics call and navigation,
                    // is printed and swallowed, and the current screen stays as it was.
                    try {
                        submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_ACCESS)

                        val customerId = it.data.customerId
                        val projectId = it.data.projectId
                        val page = it.data

                        if (!tabletDesign()) {
                            val action =
                                ProjectMenuFragmentDirections.navigateToRunsGraph(customerId, projectId, page)
                            findNavController(R.id.navigation_main).safeNavigate(action)
                        } else {
                            val bundle = Bundle().apply {
                                putString("customer_id_key", customerId)
                                putString("project_id_key", projectId)
                                // The run page info is stored under the same key that the tickets
                                // branch uses for its page.
                                putParcelable("bundle_ticket_page_key", page)
                            }

                            setNavigationController(
                                graphId = R.navigation.runs_graph,
                                containerId = R.id.navigation_content_container,
                                args = bundle
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> {
                    // Everything else is treated as a back press: the stack is popped, or at the
                    // root an exit dialog is requested.
                    onBackPressedHandler()
                }
            }
        }

        viewModel.observableLinks().observe(this) {
            // Links found for a scanned code. Exactly one link stops the scanner and opens that
            // ticket. Several links open a chooser dialog. An empty list leaves the scanner open
            // with the not-linked error. Example: 3 links show LinkedQrCodeDialog, and 0 links
            // show the error state.
            if (it.isNotEmpty()) {
                if (it.size == 1) {
                    qrCodeScanner.stopScanner()

                    val ticketUuid = it.first().linkedId
                    showTicketDetails(ticketUuid)
                } else {
                    LinkedQrCodeDialog.show(supportFragmentManager, it, false)
                }
            } else {
                qrCodeScanner.displayErrorState(qrCodeIsNotLinked())
            }
        }

        // A null status counts as offline.
        viewModel.alive().observe(this) { status ->
            this@NavigationActivity.aliveStatus(status ?: false)
        }

        intent?.let { handleIntent(it) }


        // Runs on every onCreate, so it runs again whenever the activity is recreated.
        startPeriodicSync()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Called after super, so it works on the bundle the framework has already filled, using
        // supportFragmentManager to check for React Native content.
        outState.clearFragmentIfReactNative(supportFragmentManager)
    }


    override fun onResume() {
        super.onResume()

        // Connectivity is checked again on each resume and passed to the view model. Its alive()
        // LiveData then calls back into aliveStatus below.
        viewModel.aliveStatus(isNetworkAvailable())
    }

    /**
     * Every online report starts a push-only sync; an offline report is only logged. Because
     * onResume reports status each time, returning to the screen while online queues another push.
     */
    override fun aliveStatus(isAlive: Boolean) {
        super.aliveStatus(isAlive)

        Timber.d("-------------------- alive status ${isAlive}")

        if (isAlive) {
            SyncWorker.startSyncWorker(this, SyncType.OnlyPush(true))
        }
    }

    override fun startNFCWriter(uuid: String) {
        // The ticket UUID is appended as the last path segment of the URL written to the tag.
        // onMessageReceived reverses this by taking the text after the last slash.
        this.nfcInteraction.writeOn(url = "https://www.nfc-links.example/nfc/ticket/${uuid}")
    }

    override fun startQrCodeScanner(skipDialog: Boolean) {
        // The flag is inverted: skipDialog true becomes startScanner(false).
        qrCodeScanner.startScanner(skipDialog.not())
    }

    override fun closeTicketDetails(customerId: String, uuid: String) {
        Timber.d("-------------------- close ticket details ${customerId} --- ${uuid}")

        // Every close of ticket details may trigger the rating prompt for this customer. An empty
        // uuid skips only the ticket push, not the prompt.
        viewModel.requestAppRatingPrompt(customerId = customerId)

        if (uuid.isNotEmpty()) {
            SyncWorker.startSyncWorker(activity = this, syncType = SyncType.PushTicket(uuid = uuid))
        }
    }

    override fun projectMenuToolbarHandler(toolbar: Toolbar, titleResId: Int) {
        // Tablets get a sidebar icon that toggles the menu, and phones get a back icon that pops
        // the stack. Both taps go through projectMenuSlideHandler.
        val icon = if (tabletDesign()) R.drawable.icon_sidebar else R.mipmap.icon_back

        toolbar.initToolbar(icon, titleResId) {
            projectMenuSlideHandler()
        }
    }

    override fun projectMenuSlideHandler() {
        if (!tabletDesign()) {
            // The Boolean from backPressed is not used here, so at the stack root this tap does
            // nothing and no exit dialog appears.
            backPressed()
        } else {
            switchMenuStatus()
        }
    }

    override fun clearSelectMenu(page: EmptyStatePage, forceNavigation: Boolean) {
        // Only tablets are affected; on phones the call does nothing. The orientation lock is
        // released first. Then the empty-state graph, keyed by page.key, is loaded when
        // isShowingFragment reports an EmptyStateFragment in the container, or when
        // forceNavigation is set.
        if (tabletDesign()) {
            allowLandscape()

            if (this.isShowingFragment(R.id.navigation_content_container, EmptyStateFragment()) || forceNavigation) {
                val bundle = Bundle().apply {
                    putString("bundle_empty_navigation_key", page.key)
                }

                setNavigationController(
                    graphId = R.navigation.empty_status_graph,
                    containerId = R.id.navigation_content_container,
                    args = bundle
                )
            }
        }
    }

    override fun onProjectMenuSelected(
        menu: ProjectMenuType,
        customerId: String,
        projectId: String
    ) {
        // Starts true. Tickets, Schedule, TicketReports, ProjectReports and Statistics set it
        // false, which unlocks orientation on tablets at the end. SiteView, Documents and
        // ProjectDetails leave it true, which keeps whatever requestedOrientation already holds.
        var askForPortraitOrientation = true

        when (menu) {
            ProjectMenuType.Tickets -> {
                askForPortraitOrientation = false
                submitEvent(AnalyticEvent.EVENT_PRESSED_SHOW_ALL_TICKETS)

                // Tickets and SiteView go through the view model instead of navigating directly,
                // so the observer in onCreate picks phone or tablet navigation and sends the
                // analytics event.
                viewModel.navigate(NavigationMain.ShowTicketPage(TicketPageInfo(customerId, projectId)))
            }
            ProjectMenuType.SiteView -> {
                if (tabletDesign()) {
                    // Set before navigating. Because this branch leaves the flag true, the
                    // landscape request survives the tail check below.
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }

                viewModel.navigate(NavigationMain.ShowRunsPage(
                    RunPageInfo(
                        customerId = customerId,
                        projectId = projectId
                    )
                ))
            }
            ProjectMenuType.Schedule -> {
                askForPortraitOrientation = false

                if (!tabletDesign()) {
                    val action = ProjectMenuFragmentDirections.navigateToSchedule(customerId, projectId)
                    findNavController(R.id.navigation_main).safeNavigate(action)
                } else {
                    val bundle = Bundle().apply {
                        putString("customer_id_key", customerId)
                        putString("project_id_key", projectId)
                    }

                    setNavigationController(
                        graphId = R.navigation.schedule_graph,
                        containerId = R.id.navigation_content_container,
                        args = bundle
                    )
                }
            }
            ProjectMenuType.Documents -> {
                if (!tabletDesign()) {
                    // On phones the documents screen opens as a React Native fragment on the
                    // support fragment manager instead of a navigation action. Tablets load
                    // react_graph into the side container.
                    NavigationReact.Documents(
                        customerId = customerId,
                        projectId = projectId
                    ).show(supportFragmentManager)
                } else {
                    val bundle = Bundle().apply {
                        putString("customer_id_key", customerId)
                        putString("project_id_key", projectId)
                    }

                    setNavigationController(
                        graphId = R.navigation.react_graph,
                        containerId = R.id.navigation_content_container,
                        args = bundle
                    )
                }
            }
            ProjectMenuType.TicketReports -> {
                askForPortraitOrientation = false

                if (!tabletDesign()) {
                    val action = ProjectMenuFragmentDirections.navigateToTicketReportsGraph(
                        customerId,
                        projectId
                    )
                    findNavController(R.id.navigation_main).safeNavigate(action)
                } else {
                    val bundle = Bundle().apply {
                        putString("customer_id_key", customerId)
                        putString("project_id_key", projectId)
                    }

                    setNavigationController(
                        graphId = R.navigation.ticket_report_graph,
                        containerId = R.id.navigation_content_container,
                        args = bundle
                    )
                }
            }
            ProjectMenuType.ProjectReports -> {
                askForPortraitOrientation = false

                if (!tabletDesign()) {
                    val action = ProjectMenuFragmentDirections.navigateToProjectReport(
                        customerId,
                        projectId
                    )
                    findNavController(R.id.navigation_main).safeNavigate(action)
                } else {
                    val bundle = Bundle().apply {
                        putString("customer_id_key", customerId)
                        putString("project_id_key", projectId)
                    }

                    setNavigationController(
                        graphId = R.navigation.project_report_graph,
                        containerId = R.id.navigation_content_container,
                        args = bundle
                    )
                }
            }
            ProjectMenuType.ProjectDetails -> {
                if (!tabletDesign()) {
                    val action = ProjectMenuFragmentDirections.navigateToProjectDetails(
                        customerId,
                        projectId
                    )
                    findNavController(R.id.navigation_main).safeNavigate(action)
                } else {
                    val bundle = Bundle().apply {
                        putString("customer_id_key", customerId)
                        putString("project_id_key", projectId)
                    }

                    setNavigationController(
                        graphId = R.navigation.project_details_graph,
                        containerId = R.id.navigation_content_container,
                        args = bundle
                    )
                }
            }
            ProjectMenuType.Statistics -> {
                askForPortraitOrientation = false

                if (!tabletDesign()) {
                    val action = ProjectMenuFragmentDirections.navigateToProjectStatistics(
                        customerId,
                        projectId
                    )
                    findNavController(R.id.navigation_main).safeNavigate(action)
                } else {
                    val bundle = Bundle().apply {
                        putString("customer_id_key", customerId)
                        putString("project_id_key", projectId)
                    }

                    setNavigationController(
                        graphId = R.navigation.project_statistics_graph,
                        containerId = R.id.navigation_content_container,
                        args = bundle
                    )
                }
            }
        }

        // Example on a tablet: Statistics ends with UNSPECIFIED, so the device may rotate freely.
        // SiteView reassigns requestedOrientation to itself, keeping the LANDSCAPE set above.
        // Phones skip this step entirely.
        if (tabletDesign()) {
            requestedOrientation =
                if (askForPortraitOrientation) requestedOrientation else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    // NFC OVERRIDE
    override fun onMessageReceived(msg: String) {
        // Text after the last slash is taken as the ticket id, so both a written URL and a bare
        // UUID work. A message with no slash is used whole, because substringAfterLast returns the
        // full string when the delimiter is missing.
        val ticketUuid = msg.substringAfterLast('/')
        Timber.d("--------------------- NFC onMessageReceived ${ticketUuid}")

        if (ticketUuid.isUUID()) {
            // Showing a fragment needs the UI thread, so the work is wrapped in ThreadUtils'
            // main-thread runnable before it runs. Messages that are not UUIDs are only logged.
            object: ThreadUtils.MainThreadRunnable() {
                override fun run() {
                    Timber.d("--------------------- NFC onMessageReceived ${ticketUuid} started the ticket")
                    showTicketDetails(ticketUuid)
                    submitEvent(AnalyticEvent.TRACKING_EVENT_NFC_TAG_READ_OUT)
                }
            }.invoke()
        } else {
            Timber.e("--------------------- NFC onMessageReceived ${ticketUuid} is not a valid uuid")
        }
    }

    override fun onMessageTransferred() {
        // The success message is shown on the writer dialog, which is then dismissed straight
        // away. dismissAllowingStateLoss avoids the exception a normal dismiss throws after the
        // activity state has been saved.
        this.runOnUiThread {
            Timber.e("--------------------- NFC onMessageTransferred")

            val message = getString(R.string.nfc_ticket_linked)
            nfcDialog.showMessage(message)
            nfcDialog.dismissAllowingStateLoss()

            submitEvent(AnalyticEvent.TRACKING_EVENT_NFC_TAG_WRITTEN)
        }
    }

    override fun onError(throwable: Throwable) {
        // The log runs on the calling thread and the message on the UI thread. NFCExceptions carry
        // their own string resource; any other throwable gets the generic link-ticket error.
        Timber.e("--------------------- NFC error ${throwable.message}")

        this.runOnUiThread {
            if (throwable is NFCExceptions) {
                dataBinding.showMessage(getString(throwable.resource))
            } else {
                dataBinding.showMessage(getString(R.string.nfc_tag_error_link_ticket))
            }
        }
    }

    override fun switchMenuStatus() {
        // Both open states are read before anything toggles. So onRunMapListener is told the
        // sliding pane's state from before the switch, and the drawer and pane each toggle only if
        // they exist in the layout.
        val isDrawerOpened = dataBinding.navigationDrawerLayout?.isOpen ?: false
        val isSlidingOpened = dataBinding.navigationMenuSliding?.isOpen ?: false

        onRunMapListener?.onDrawerOpened(isSlidingOpened)

        if (isDrawerOpened) {
            dataBinding.navigationDrawerLayout?.close()
        } else {
            dataBinding.navigationDrawerLayout?.open()
        }
        dataBinding.navigationMenuSliding?.switchStatus()
    }

    override fun hideMenu() {
        // Unlike switchMenuStatus, this closes both containers whatever their current state, and
        // it does not notify the run map listener.
        dataBinding.navigationDrawerLayout?.close()
        dataBinding.navigationMenuSliding?.closePane()
    }

    override fun displayLayerSelector(isVisible: Boolean) {
        // Forwarded to the tickets listener; nothing happens when none is registered.
        onTicketsListener?.displayLayerSelector(isVisible)
    }

    override fun closeDrawer() {
        dataBinding.navigationDrawerLayout?.close()
    }

    override fun backPressed(): Boolean {
        // Pops the main controller only when there is an entry below the current one. At the stack
        // root it returns false and leaves the decision to the caller: onBackPressedHandler turns
        // that into the exit dialog.
        val navController = findNavController(R.id.navigation_main)
        val previousBackStackEntry = navController.previousBackStackEntry

        return if (previousBackStackEntry == null) {
            false
        } else {
            navController.popBackStack()
            true
        }
    }

    override fun onBackPressedHandler() {
        if (!backPressed()) {
            // The exit dialog is requested through the view model rather than shown directly, so
            // the same observer that handles every navigation event shows it.
            viewModel.navigate(NavigationMain.ExitDialog)
        }
    }

    override fun onNewIntent(intent: Intent) {
        // Intents delivered to the running instance, such as NFC discoveries, are routed the same
        // way as the launch intent in onCreate.
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The menu key opens the React Native developer menu only when a React instance already
        // exists. Otherwise the key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (reactNativeHost.hasInstance()) {
                reactNativeHost.reactInstanceManager.showDevOptionsDialog()
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are passed on to React Native so its modules see activity results, but only once
        // an instance exists; otherwise they stop at the base class.
        super.onActivityResult(requestCode, resultCode, data)

        (application as ReactNativeApplication).reactNativeHost.also {
            if (it.hasInstance()) {
                it.reactInstanceManager.onActivityResult(this, requestCode, resultCode, data)
            }
        }
    }

    private fun handleIntent(intent: Intent) {
        // NFC tag and NDEF actions go straight to the NFC handler and skip everything else.
        // Otherwise only the first matching extra is handled, in the order ticket, QR code, PDF
        // export, approval.
        if (intent.action == NfcAdapter.ACTION_TAG_DISCOVERED ||
            intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED) {
            nfcInteraction.intent(intent)
            return
        }

        if (intent.hasExtra("bundle_ticket_uuid_key")) {
            // A missing value becomes an empty string and opens nothing.
            val ticketUuid = intent.getStringExtra("bundle_ticket_uuid_key").orEmpty()

            if (ticketUuid.isNotEmpty()) {
                // The ticket, QR and PDF extras are removed once handled, so a second pass over
                // the same intent does nothing. The approval extra is left in place.
                intent.removeExtra("bundle_ticket_uuid_key")
                showTicketDetails(ticketUuid)
            }
        } else if (intent.hasExtra("bundle_qr_code_uuid_key")) {
            val qrCodeUuid = intent.getStringExtra("bundle_qr_code_uuid_key").orEmpty()

            if (qrCodeUuid.isNotEmpty()) {
                intent.removeExtra("bundle_qr_code_uuid_key")
                viewModel.qrCodeRequest(qrCodeUuid)
            }
        } else if (intent.hasExtra("bundle_pdf_export_key")) {
            // A missing or unreadable parcel gives null, in which case nothing opens and the extra
            // stays on the intent.
            val export = intent.getParcelableExtra<ExportPdf>("bundle_pdf_export_key")

            export?.let {
                intent.removeExtra("bundle_pdf_export_key")
                viewModel.navigate(NavigationMain.ShowPDF(data = PdfViewerData(export)))
            }
        } else if (intent.hasExtra("bundle_dms_approval_uuid_key")) {
            val approvalUuid = intent.getStringExtra("bundle_dms_approval_uuid_key").orEmpty()

            if (approvalUuid.isNotEmpty()) {
                // Only the approval id is required. Customer, project and host default to empty
                // strings when absent.
                val customerId = intent.getStringExtra("customer_id_key").orEmpty()
                val projectIdentifier = intent.getStringExtra("project_id_key").orEmpty()
                val host = intent.getStringExtra("bundle_host_value_key").orEmpty()

                if (!tabletDesign()) {
                    NavigationReact.Documents(
                        customerId = customerId,
                        projectId = projectIdentifier,
                        host = host,
                        approvalId = approvalUuid
                    ).show(supportFragmentManager)
                } else {
                    val bundle = Bundle().apply {
                        putString("customer_id_key", customerId)
                        putString("project_id_key", projectIdentifier)
                        putString("bundle_host_value_key", host)
                        putString("bundle_dms_approval_uuid_key", approvalUuid)
                    }

                    setNavigationController(
                        graphId = R.navigation.react_graph,
                        containerId = R.id.navigation_content_container,
                        args = bundle
                    )
                }
            }
        }
    }

    override fun showTicketDetails(ticket_uuid: String, flag: Boolean) {
        // Delegates to the private one-argument version, which shows TicketDetailsFragment on the
        // support fragment manager.
        showTicketDetails(ticket_uuid)
    }

    // Ticket Detail Fragment
    private fun showTicketDetails(uuid: String) {
        TicketDetailsFragment.show(uuid, fragmentManager = supportFragmentManager)
    }

    private fun showExitDialog() {
        // The checkbox state goes to the view model whenever it changes, whichever button is
        // pressed afterwards. Yes dismisses and ends the process; No adds no action of its own.
        MaterialDialog.Builder(this)
            .title(R.string.sure_to_quit_title)
            .content(R.string.sure_to_quit)
            .checkBoxPrompt(getString(R.string.dont_ask_for_quitting), false) { _, isChecked ->
                viewModel.askForQuiting(isChecked)
            }
            .positiveText(R.string.dialog_yes)
            .negativeText(R.string.dialog_no)
            .onPositive { dialog, _ ->
                dialog.dismiss()
                exitProcess(0)
            }
            .show()
    }


    /**
     * Returns the single shared UnityView. The first call here or below creates the Unity player.
     */
    override fun unityView(): UnityView = unity

    override fun hookAdapterAndGetUnityView(adapter: UnityAdapter, fragment: Fragment): UnityView {
        // Swaps the adapter on the shared view so the calling fragment drives it, then returns
        // that same view. Any previous fragment's adapter is replaced.
        this.unity.replaceUnityAdapter(adapter, fragment)
        return unity
    }

    // Listener
    private var onTicketPageListener: TicketsInteractionListener? = null
    /**
     * Each listener slot holds one reference. Setting a new one replaces the old one, and passing
     * null clears it, so later events for that slot are dropped.
     */
    override fun setTicketListListener(listener: TicketsInteractionListener?) {
        onTicketPageListener = listener
    }

    private var onRunListListener: RunsInteractionListener? = null
    override fun setRunListListener(listener: RunsInteractionListener?) {
        onRunListListener = listener
    }

    private var onRunPageListener: RunPointInteractionListener? = null
    override fun setRunPageListener(listener: RunPointInteractionListener?) {
        onRunPageListener = listener
    }

    private var onRunListPageListener: RunListInteractionListener? = null
    override fun setRunListInteractionListener(listener: RunListInteractionListener?) {
        onRunListPageListener = listener
    }

    private var onRunMapListener: RunPointInteractionListener? = null
    override fun setRunMapListener(listener: RunPointInteractionListener?) {
        onRunMapListener = listener
    }

    private var onRunPointViewerListener: RunPointInteractionListener? = null
    override fun setRunPointViewerListener(listener: RunPointInteractionListener?) {
        onRunPointViewerListener = listener
    }

    private var onMapViewListener: UnityViewInteractionListener? = null
    override fun setMapViewListener(listener: UnityViewInteractionListener?) {
        onMapViewListener = listener
    }

    private var onTicketsListener: TicketsListener? = null
    override fun setTicketsListener(listener: TicketsListener?) {
        onTicketsListener = listener
    }

    override fun selectLayer(isSelected: Boolean) {
        // Layer events go only to the tickets listener; nothing happens when none is registered.
        onTicketsListener?.selectLayer(isSelected)
    }

    override fun layerManagement() {
        onTicketsListener?.layerManagement()
    }

    override fun searchModeEnabled(enabled: Boolean) {
        // Search, query and filter changes go to both the map view and the ticket list, map first.
        // Either one may be unset and is then skipped.
        onMapViewListener?.searchModeEnabled(enabled)
        onTicketPageListener?.searchModeEnabled(enabled)
    }

    override fun queryHasChanged(query: String) {
        onMapViewListener?.queryHasChanged(query)
        onTicketPageListener?.queryHasChanged(query)
    }

    override fun onFilterSelected(filter: TempFilter?) {
        onMapViewListener?.onFilterSelected(filter)
        onTicketPageListener?.onFilterSelected(filter)
    }

    override fun onUnityFragmentDismissed() {
        onMapViewListener?.onUnityFragmentDismissed()
    }

    override fun centerElement(modelId: String, elementId: String) {
        onMapViewListener?.centerElement(modelId, elementId)
    }

    override fun isolateElement(modelId: String, elementId: String) {
        onMapViewListener?.isolateElement(modelId, elementId)
    }

    override fun isolationFlow(): Flow<Boolean>? {
        // Returns null when no map view listener is registered, so callers must handle a missing
        // flow.
        return onMapViewListener?.isolationFlow()
    }

    override fun flyToTicket(ticketUUID: String, resetTicketList: Boolean) {
        onMapViewListener?.flyToTicket(ticketUUID, resetTicketList)
    }

    override fun onRunTypeSelected(runType: Int) {
        // Run type, search and search-mode events go only to the runs list listener.
        onRunListListener?.onRunTypeSelected(runType)
    }

    override fun searchQueryHasChanged(query: String) {
        onRunListListener?.searchQueryHasChanged(query)
    }

    override fun searchModeRunsEnabled(enabled: Boolean) {
        onRunListListener?.searchModeRunsEnabled(enabled)
    }

    override fun onDeactivateFilter(position: Int) {
        onRunListPageListener?.onDeactivateFilter(position)
    }

    override fun onPointSelected(id: String) {
        // A point selection reaches both the run page and the run map, page first.
        onRunPageListener?.onPointSelected(id)
        onRunMapListener?.onPointSelected(id)
    }

    override fun onDrawerOpened(isOpened: Boolean) {
        // Passes the drawer state to the run map listener only.
        onRunMapListener?.onDrawerOpened(isOpened)
    }

    override fun setMapPosition(position: PositionData?) {
        // Map position, ticket page and list position are kept in the view model, not in this
        // activity.
        viewModel.setMapPosition(position)
    }

    override fun setTicketPage(page: TicketPage) {
        viewModel.setTicketPage(page)
    }

    override fun setListPosition(position: Int) {
        viewModel.setListPosition(position)
    }

    override fun onNewBarcodeScanned(uuid: String, hasToRequest: Boolean) {
        // Only scans marked hasToRequest are looked up. The result comes back through
        // observableLinks in onCreate.
        if (hasToRequest) {
            viewModel.qrCodeRequest(uuid)
        }
    }

    override fun onLinkQrCode(uuid: String) {
        // Unlike onNewBarcodeScanned, this always asks the view model to look up the code.
        viewModel.qrCodeRequest(uuid)
    }

    /**
     * Releases the orientation lock, so a screen (the schedule chart) can turn to landscape.
     */
    fun allowLandscape() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /**
     * Back to portrait when leaving such a screen; only phones are held in portrait.
     */
    fun lockPhonePortrait() {
        if (!tabletDesign()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    fun tabletDesign(): Boolean {
        // True only when isTablet() holds and the inflated layout contains the side content
        // container. Every phone-or-tablet branch in this class depends on it, and it searches the
        // view tree on each call.
        val navigationContainer = findViewById<View>(R.id.navigation_content_container)
        return isTablet() && navigationContainer != null
    }
}
