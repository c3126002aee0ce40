/*
 * Shows the app's settings screen from an XML preference resource and wires each entry to
 * analytics events, the injected settings store, or operations run by the view model.
 * onCreatePreferences inflates the screen, builds the NFC helper and attaches the listeners.
 * onViewCreated then observes the view model, so that customer data decides which NFC, QR and
 * read-confirmation entries are enabled, and failed network results turn into messages. Operations
 * such as resync, logout and reset go through startOperation, which refuses to run while the sync
 * worker is busy and may ask for confirmation first. NFC state is checked again on every resume,
 * because turning NFC on can send the user to the system settings.
 */
package com.allaNor.setting.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.preference.Preference
import androidx.preference.SwitchPreference

import com.core.base.ApplicationListener
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.Status
import com.core.dto.tables.Customer
import com.core.utils.extension.showMessage
import com.core.utils.extension.showYesOrNoDialog
import com.core.utils.widget.prefernce.PreferenceButtonColored
import com.core.utils.widget.prefernce.PreferenceListColored
import com.core.utils.widget.prefernce.PreferenceSwitchWithLoading
import com.core.utils.widget.prefernce.SwitchPreferenceSummaryColored
import com.core.worker.syncDb.SyncWorker
import com.lorsarix.BuildConfig
import com.lorsarix.R
import com.lorsarix.ui.SettingManager
import com.google.firebase.appdistribution.FirebaseAppDistribution
import com.allaNor.nfc.NFC
import com.allaNor.nfc.interfaces.NFCInteraction
import com.allaNor.setting.SettingsOperation
import com.allaNor.setting.viewModel.SettingsViewModel
import com.allaNor.setting.viewModel.SettingsViewModelImpl

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

/**
 * A preference screen whose entries either act at once in their listeners or are enabled and
 * checked later from customer data delivered by the view model.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {


    /**
     * Holds the flags this screen reads and writes directly: read confirmation, NFC, QR, field
     * description, notification scope, environment and user email.
     */
    @Inject
    lateinit var settingManager: SettingManager

    /**
     * Set in onCreatePreferences. Preference fragments build their screen before onViewCreated, so
     * the customer observer and onResume find it ready before they call checkNfcFunction.
     */
    private lateinit var nfcInteraction: NFCInteraction

    /**
     * Scoped to the host activity, so the same instance and its LiveData outlive this fragment's
     * view. onResume can therefore read a customer value that was delivered earlier.
     */
    val viewModel: SettingsViewModel by activityViewModels<SettingsViewModelImpl>()

    /**
     * Assigned in preferenceListener and kept so that the read-confirmation observer can stop the
     * loading indicator. It stays null if the XML has no such key.
     */
    private var readConfirmationTicket: PreferenceSwitchWithLoading? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Change the color of the divider between the items in the settings
        this.setDivider(ColorDrawable(Color.WHITE))
        // Set the height of the divider between the items in the settings
        this.setDividerHeight(1)

        // Answers the request made in the read-confirmation change listener: the reported value
        // ends the loading state and is saved, so the switch and the store agree on the server
        // result.
        viewModel.readConfirmation.observe(viewLifecycleOwner) {
            readConfirmationTicket?.stopLoading(it)
            settingManager.readConfirmation = it
        }

        // Only a FAILED status produces feedback; every other status is ignored here.
        viewModel.networkStatus.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.FAILED ->
                    showMessage(it.msg)
                else -> {
                }
            }
        }

        // Each new customer emission, null included, re-applies the plan-dependent enabled states.
        viewModel.customer.observe(viewLifecycleOwner) {
            checkCustomerPreferences(it)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings_preferences, rootKey)

        nfcInteraction = NFC.builder(requireActivity()).build()

        // Must run before the listener below is attached, because readConfirmationTicket is only
        // assigned inside preferenceListener. Called earlier than that, the field would still be
        // null and no listener would be set.
        preferenceListener()

        readConfirmationTicket?.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { preference, newValue ->
                val state = newValue as Boolean
                // Returning true lets the switch flip at once while the loading indicator runs.
                // The observer in onViewCreated later stops it with the value the view model
                // reports.
                readConfirmationTicket?.startLoading()


                viewModel.requestReadConfirmationUpdate(state)
                return@OnPreferenceChangeListener true
            }


        //Camera
        findPreference<SwitchPreference>("pref_photo_systemcam_key")?.let { systemcCam ->
            val askVideo =
                findPreference<Preference>("pref_photo_fastcam_ask_video_key")
            // The change listener set in preferenceListener only reacts to later toggles, so the
            // dependent switch's enabled state is synced to the stored value once here.
            askVideo?.isEnabled = systemcCam.isChecked
        }

        //Version
        val version =
            String.format(
                Locale.getDefault(),
                "Version: %s (%s/%s/%s/%s/%s)",
                "12.5.2",
                120521,
                "1.0.21",
                "3.0.16",
                "v3.7.11",
                "v1.0.18"
            )
        findPreference<Preference>("pref_version_key")?.let {
            // Non-production builds append the environment after a space, for example "Version:
            // 12.5.2 (...)" followed by " " and the environment. Production builds show the bare
            // string.
            it.title = version + if (BuildConfig.isProductionEnvironment) "" else " ${settingManager.getEnvironment()}"

        }


        findPreference<Preference>("pref_push_data_key")?.let {
            // Shown only when the settings store allows uploading the old database.
            it.isVisible = settingManager.showUploadOldDb
        }

        //Setup
        findPreference<Preference>("profile_category")?.let {
            it.summary = settingManager.userEmail
        }

        // Applied once at creation, so if the flag changes while the screen is open, that is not
        // reflected until the screen is rebuilt.
        checkDataCollection(settingManager.isDataCollectionDisabled)


        // Beta Update
        findPreference<Preference>("beta_update_category")?.let {
            // Beta updates are offered only outside production, matching the environment suffix on
            // the version title.
            it.isVisible = !BuildConfig.isProductionEnvironment
        }


    }

    /**
     * For switches, a click listener fires after the switch has already toggled. Returning true
     * marks the click as handled, so no further default click handling runs. Change listeners
     * instead decide whether the new value is saved.
     */
    private fun preferenceListener() {
        findPreference<SwitchPreference>("pref_save_photo_to_gallery_key")?.apply {
            setOnPreferenceClickListener {
                viewModel.submitEvent(AnalyticEvent.EVENT_CHANGED_SAVE_PICTURES_TO_LIBRARY)
                return@setOnPreferenceClickListener true
            }
        }

        findPreference<SwitchPreference>("pref_showimages_key")?.apply {
            setOnPreferenceClickListener {
                viewModel.submitEvent(AnalyticEvent.EVENT_CHANGED_SHOW_PICTURES_IN_LIST_SETTING)
                return@setOnPreferenceClickListener true
            }
        }

        findPreference<SwitchPreference>("pref_show_minimap_key")?.apply {
            setOnPreferenceClickListener {
                viewModel.submitEvent(AnalyticEvent.EVENT_CHANGED_MINIMAP_SETTING)
                return@setOnPreferenceClickListener true
            }
        }

        // Video Delete
        findPreference<Preference>("pref_video_delete_key")?.apply {
            setOnPreferenceClickListener {
                // Sync gating and any confirmation dialog happen in startOperation, not here.
                startOperation(SettingsOperation.DeleteLocalVideo)
                return@setOnPreferenceClickListener true
            }
        }

        // Full Resync
        findPreference<Preference>("pref_full_resync_key")?.apply {
            setOnPreferenceClickListener {
                viewModel.submitEvent(AnalyticEvent.EVENT_PRESSED_RESYNC)
                // The analytics event is sent before the sync check, so it is recorded even when
                // startOperation then refuses to run because a sync is in progress.
                startOperation(SettingsOperation.FullReSynchronisation)
                return@setOnPreferenceClickListener true
            }
        }

        // Sync History
        findPreference<Preference>("pref_sync_history_key")?.apply {
            setOnPreferenceClickListener {
                // Opens without the sync-worker check that the operations use.
                SyncHistoryDialogFragment.show(parentFragmentManager)
                return@setOnPreferenceClickListener true
            }
        }

        // Logout
        findPreference<Preference>("pref_logout_key")?.apply {
            setOnPreferenceClickListener {
                startOperation(SettingsOperation.Logout)
                return@setOnPreferenceClickListener true
            }
        }

        // Reset
        findPreference<Preference>("pref_reset_key")?.apply {
            setOnPreferenceClickListener {
                startOperation(SettingsOperation.ResetContent)
                return@setOnPreferenceClickListener true
            }
        }

        // Feedback Request
        findPreference<PreferenceButtonColored>("pref_feedback_key")?.apply {
            setOnPreferenceClickListener {
                viewModel.onFeedbackRequestClick()

                return@setOnPreferenceClickListener true
            }
        }

        //Review
        findPreference<PreferenceButtonColored>("pref_review_key")?.apply {
            setOnPreferenceClickListener {
                viewModel.onReviewClick()
                return@setOnPreferenceClickListener true
            }
        }

        // Debug
        findPreference<PreferenceButtonColored>("pref_debug_key")?.apply {
            setOnPreferenceClickListener {
                // Debug uploads keep the sync check but skip startOperation's confirmation dialog
                // and call the view model directly.
                if (SyncWorker.isSyncWorkerRunning(requireContext())) {
                    showMessage(getString(R.string.operation_during_sync_error))
                } else {
                    viewModel.operation(SettingsOperation.SEND_DEBUG_INFO)
                }
                return@setOnPreferenceClickListener true
            }
        }

        findPreference<PreferenceButtonColored>("pref_debug_assets_key")?.apply {
            setOnPreferenceClickListener {
                if (SyncWorker.isSyncWorkerRunning(requireContext())) {
                    showMessage(getString(R.string.operation_during_sync_error))
                } else {
                    viewModel.operation(SettingsOperation.SEND_ASSETS_INFO)
                }
                return@setOnPreferenceClickListener true
            }
        }

        //Show licenses
        findPreference<PreferenceButtonColored>("pref_show_license_key")?.apply {
            setOnPreferenceClickListener {
                viewModel.requestShowingLicense()
                return@setOnPreferenceClickListener true
            }
        }

        findPreference<PreferenceListColored>("pref_order_defects_key")?.apply {
            // Only records analytics; returning true lets the list save the chosen value as usual.
            onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
                viewModel.submitEvent(AnalyticEvent.EVENT_CHANGED_ORDERING_RULE)
                return@OnPreferenceChangeListener true
            }
        }

        findPreference<PreferenceListColored>("pref_sort_defects_key")?.apply {
            onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
                viewModel.submitEvent(AnalyticEvent.EVENT_CHANGED_SORTING_RULE)
                return@OnPreferenceChangeListener true
            }
        }

        // Enable qr Code
        findPreference<SwitchPreferenceSummaryColored>("pref_enable_qrcode")?.apply {
            // The event is chosen from the incoming value: true sends the enable event, false
            // sends the disable event. The new value is saved in both cases.
            onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { preference, newValue ->
                    if (newValue as Boolean)
                        viewModel.submitEvent(AnalyticEvent.TRACKING_EVENT_ENABLE_QR_FEATURE)
                    else
                        viewModel.submitEvent(AnalyticEvent.TRACKING_EVENT_DISABLE_QR_FEATURE)

                    return@OnPreferenceChangeListener true
                }
        }

        //Qr Code order
        findPreference<PreferenceButtonColored>("pref_qr_order_key")?.apply {
            setOnPreferenceClickListener {
                viewModel.requestShowingQrOrder()
                return@setOnPreferenceClickListener true
            }
        }


        // Push Not
        findPreference<Preference>("pref_push_not_key")?.apply {
            setOnPreferenceClickListener {

                // The switch has already toggled when this runs, so handlePush receives the new
                // state. If the application does not implement ApplicationListener, the click
                // changes only the stored preference.
                if (requireActivity().application is ApplicationListener) {
                    (requireActivity().application as ApplicationListener).handlePush((this as SwitchPreference).isChecked)
                }
                return@setOnPreferenceClickListener true
            }
        }

        //systemcam
        findPreference<SwitchPreference>("pref_photo_systemcam_key")?.apply {
            onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { preference, newValue ->
                    val value: Boolean = newValue as Boolean
                    val askVideo =
                        findPreference<SwitchPreference>("pref_photo_fastcam_ask_video_key")
                    askVideo?.isEnabled = value
                    // Turning the system camera off disables and also unchecks the dependent
                    // switch. Turning it back on only re-enables it and leaves it unchecked.
                    if (!value) {
                        findPreference<SwitchPreference>("pref_photo_fastcam_ask_video_key")?.isChecked =
                            false
                    }
                    return@OnPreferenceChangeListener true
                }
        }

        //photo edit
        findPreference<SwitchPreferenceSummaryColored>("pref_dont_use_photo_edit_key")?.apply {
            setOnPreferenceClickListener {
                viewModel.submitEvent(AnalyticEvent.EVENT_ENABLE_DISABLE_PHOTO_EDITOR)
                return@setOnPreferenceClickListener true
            }
        }

        //Ticket Read Confirmation
        readConfirmationTicket =
            findPreference<PreferenceSwitchWithLoading>("pref_ticket_read_confirmation")
        // Seeds the switch from the settings store rather than its own persisted value, so that
        // the store, which the observer keeps updated, decides what is shown.
        readConfirmationTicket?.setChecked(settingManager.readConfirmation)


        // PIN CODE
        findPreference<SwitchPreference>("pref_list_pin_key")?.apply {
            onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { reference, newValue ->
                    viewModel.requestSetPinCode(newValue.toString().toBoolean())
                    return@OnPreferenceChangeListener true
                }
        }


        //Beta Update
        findPreference<PreferenceButtonColored>("pref_beta_update_key")?.apply {
            setOnPreferenceClickListener {
                // Starts the App Distribution update flow and returns at once. Progress, failure
                // and cancellation are only logged, and the user is shown no result here.
                FirebaseAppDistribution.getInstance()
                    .updateIfNewReleaseAvailable()
                    .addOnProgressListener {
                        Timber.d(it.toString())
                    }
                    .addOnFailureListener { e ->
                        Timber.e(e)
                    }.addOnCanceledListener {
                        Timber.e(":::: CANCELLED :::::")
                    }
                return@setOnPreferenceClickListener true
            }
        }

        //Description
        findPreference<SwitchPreferenceSummaryColored>("pref_show_description")?.apply {
            onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    val value: Boolean = newValue as Boolean
                    // The value is saved both by the preference itself, because the listener
                    // returns true, and in the settings store.
                    settingManager.isFieldDescriptionEnable = value

                    return@OnPreferenceChangeListener true
                }
        }

        //Notify only when involved
        findPreference<SwitchPreferenceSummaryColored>("pref_notify_only_when_involved_key")?.apply {
            onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    val value: Boolean = newValue as Boolean
                    // As with the description switch, the value is saved in the preference and
                    // mirrored in the settings store.
                    settingManager.notifyOnlyWhenInvolved = value
                    return@OnPreferenceChangeListener true
                }
        }


    }

    /** Disable the hint setting when data collection is disabled
     * state -> true/false
     * */
    private fun checkDataCollection(state: Boolean) {
        findPreference<SwitchPreference>("pref_ask_hint_key")?.apply {
            // Example: state true disables the hint switch, state false enables it.
            isEnabled = !state
        }
    }

    private fun supportNFC(): Boolean =
        nfcInteraction.canSupportNFC(requireContext())


    /**
     * Runs three steps in order: replace the change listener, set enabled from device support and
     * the customer's plan, and set checked from the settings store. It is called from the customer
     * observer and from onResume, and each call replaces the earlier listener.
     */
    private fun checkNfcFunction(customer: Customer? = null) {
        findPreference<SwitchPreference>("pref_enable_nfc")?.apply {
            onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { preferenceOnChange, value ->

                    if (supportNFC()) {
                        value as Boolean

                        // Cases: turning on with NFC already active saves true and accepts the
                        // change. Turning on with NFC off shows enableNFC's dialog, saves false
                        // and rejects, so the switch stays off. Turning off saves false and
                        // accepts. The && skips enableNFC when turning off, so the dialog never
                        // shows then.
                        if (value && enableNFC()) {
                            settingManager.nfcEnable = true

                        } else {
                            settingManager.nfcEnable = false
                            if (value)
                                return@OnPreferenceChangeListener false
                        }

                        return@OnPreferenceChangeListener true

                    }
                    // Reached only when the device lacks NFC support; rejecting keeps the switch
                    // unchanged.
                    showMessage(getString(R.string.nfc_not_support_device))
                    return@OnPreferenceChangeListener false

                }
        }

        findPreference<SwitchPreference>("pref_enable_nfc")?.apply {
            // A null customer, paymentPlan or can_access_nfc gives false. onResume calls this with
            // the latest customer held by the view model.
            isEnabled =
                nfcInteraction.canSupportNFC(requireContext()) && customer?.paymentPlan?.can_access_nfc ?: false
        }

        findPreference<SwitchPreference>("pref_enable_nfc")?.apply {
            // Read from the settings store, so a change that was rejected or saved as false shows
            // as off after each re-check.
            isChecked = settingManager.nfcEnable
        }
    }

    private fun checkCustomerPreferences(customer: Customer? = null) {
        //NFC
        checkNfcFunction(customer)

        //QR CODE
        val canAccessQRCode = customer?.paymentPlan?.can_access_qrcodes ?: false
        findPreference<SwitchPreference>("pref_enable_qrcode")?.apply {
            // Example: a null customer or plan gives canAccessQRCode false, so the switch is
            // disabled.
            isEnabled = canAccessQRCode
        }
        findPreference<SwitchPreference>("pref_enable_qrcode")?.apply {
            // getQREnable receives plan access, so the checked state it returns can depend on
            // whether the plan allows QR codes.
            isChecked = settingManager.getQREnable(canAccessQRCode)
        }

        //Ticket Read
        findPreference<PreferenceSwitchWithLoading>("pref_ticket_read_confirmation")
            ?.apply {
                // Enabled as soon as any customer is known; the plan is not consulted for this
                // entry.
                isEnabled = customer != null
            }

    }

    override fun onResume() {
        super.onResume()
        // Re-runs the check after returning from system NFC settings, using the latest customer
        // already delivered to the view model.
        checkNfcFunction(viewModel.customer.value)
    }

    /**
     * Returns true only when NFC is already active. Otherwise it shows the dialog and returns
     * false at once, without waiting for the user's answer. Choosing yes opens the system NFC
     * settings, and the user must toggle the switch again after coming back.
     */
    private fun enableNFC(): Boolean {

        var canEnableNfc = true

        if (!nfcInteraction.isEnable(requireContext())) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.dialog_attention)
                .setMessage(getString(R.string.nfc_enable_nfc))
                .setPositiveButton(R.string.nfc_turn_on_setting_yes) { _, _ ->
                    startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
                }
                .setNegativeButton(R.string.menu_close) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
            canEnableNfc = false
        }

        return canEnableNfc

    }

    private fun startOperation(operation: SettingsOperation) {
        // While the sync worker is running, nothing runs and only a message appears.
        if (SyncWorker.isSyncWorkerRunning(requireContext())) {
            showMessage(getString(R.string.operation_during_sync_error))
        } else {
            // A title of 0 marks an operation that needs no confirmation; any other value is used
            // as the dialog's title resource, with content as its message, and the operation runs
            // only after the user answers yes.
            if (operation.title == 0) {
                viewModel.operation(operation)
            } else {
                requireContext().showYesOrNoDialog(
                    operation.title,
                    operation.content
                ) { viewModel.operation(operation) }
            }
        }
    }

    @SuppressLint("ShowToast")
    fun showMessage(msg: String) {

        // Uses the view-based message while a view exists and falls back to a long Toast
        // otherwise, for example when the fragment has no view yet.
        if (view != null) {
            view?.showMessage(msg)
        } else {
            Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
        }
    }

}
