/*
 * Collects a signature on a pad, sends the user's actions to a view model, and draws whatever that
 * view model emits. onCreate subscribes to the view model's submit, navigation, loading, error and
 * state streams. onViewCreated connects the pad, clear button, name input and switch to view model
 * calls. Saving checks the network, then sends a Save navigation holding the bitmap, the switch
 * state and the typed name; a Close navigation dismisses the dialog and a Clear navigation empties
 * the pad.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.core.utils.extension.getCancelableIndeterminateLoadingDialog
import com.core.utils.extension.hideKeyboard
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.isNetworkAvailable
import com.core.utils.extension.setMenuVisibility
import com.core.utils.extension.showKeyboard
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.core.utils.widget.setOnCheckedByUserListener
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogSignatureBinding
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.NavigationSignature
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.SignatureOfflineException
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.SignatureSomeoneElseTruncated
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.signing
import com.allaNor.ui.ticketDetails.dialogs.signature.viewModels.SignaturesViewModel
import com.allaNor.ui.ticketDetails.dialogs.signature.viewModels.SignaturesViewModelImpl
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails

class SignatureDialogFragment : Hilt_SignatureDialogFragment<FragmentDialogSignatureBinding>(), Toolbar.OnMenuItemClickListener {

    /**
     * Built lazily on first use, so the context is only needed once the loading stream first
     * emits.
     */
    private val loadingDialog: MaterialDialog by lazy {
        requireContext().getCancelableIndeterminateLoadingDialog(R.string.signing_ticket)
    }

    val viewModel: SignaturesViewModel by viewModels<SignaturesViewModelImpl>()

    override val statusBar get() = StatusBarStyle.WhiteStyle
    override fun dialogStyle() = DialogStyle.TabletCenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as a lifecycle observer lets it receive this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        // The observers use the fragment itself as owner because they are set up in onCreate,
        // before any view exists.
        viewModel.eventSubmit.observe(this) { submitEvent(it.first, it.second) }
        viewModel.navigate().observe(this) { if (it is NavigationSignature.Close) dismissAllowingStateLoss() else (it as? NavigationSignature.Clear)?.let { dataBinding.signaturePad.clear() } }
        viewModel.loading().observe(this) { if (it == true) loadingDialog.show() else loadingDialog.dismiss() }
        viewModel.error().observe(this) {
            dataBinding.showMessage(it)
            (it as? SignatureSomeoneElseTruncated)?.let { with(dataBinding.signatureSignAsSomeoneInput) { setText(text.toString().trim().take(SignaturesViewModelImpl.SIGNATURE_INPUT_MAX_LENGTH)) } }
        }
        viewModel.state().observe(this) { state ->
            dataBinding.signatureToolbar.setMenuVisibility(R.id.menu_sign_button, state.viewMode.not())
            dataBinding.state = state
            dataBinding.signatureSignAsSomeoneInput.run {
                if (state.signedAsSomeoneElse) {
                    // Checking visibility first means the keyboard is shown or hidden only when
                    // the field changes visibility, not on every state emission.
                    if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE
                        showKeyboard(this)
                    }
                } else if (visibility != View.GONE) {
                    hideKeyboard(this)
                    visibility = View.GONE
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.signatureToolbar.inflateMenu(R.menu.menu_sign_ticket, R.color.blue_idle, this) { dismissAllowingStateLoss() }
        dataBinding.signaturePad.setOnSignedListener(signing { viewModel.signing(it) })
        // The pad is cleared locally right away, and the view model is then told through a Clear
        // navigation.
        dataBinding.signatureClearButton.setOnClickListener { dataBinding.signaturePad.clear().also { viewModel.navigation(NavigationSignature.Clear) } }
        dataBinding.signatureSignAsSomeoneInput.onTextChange { viewModel.setSomeoneElseName(it) }
        dataBinding.signatureSignAsSomeoneSwitch.setOnCheckedByUserListener { viewModel.setSignAsSomeoneElse(it) }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item is ignored.
        item ?: return false
        when (item.itemId) {
            R.id.menu_sign_button -> saveSignature()
        }
        // Returns false even after handling the sign button, so the click is never reported as
        // consumed.
        return false
    }

    private fun saveSignature() {
        // When offline, an error message is shown and nothing is sent to the view model.
        if (isNetworkAvailable()) {
            dataBinding.signaturePad.run {
                // An empty pad yields a null bitmap instead of a blank image.
                val signatureBitmap = if (!isEmpty) transparentSignatureBitmap else null
                val signAsSomeone = dataBinding.signatureSignAsSomeoneSwitch.isChecked
                // The name is sent only while the switch is checked; otherwise an empty string
                // goes with the save.
                val someoneName = if (signAsSomeone) dataBinding.signatureSignAsSomeoneInput.text.toString() else ""
                viewModel.navigation(NavigationSignature.Save(signatureBitmap, signAsSomeone, someoneName))
            }
        } else dataBinding.showMessage(SignatureOfflineException())
    }

    companion object {
        @JvmStatic
        fun show(nav: NavigationTicketDetails.Signature, fragmentManager: FragmentManager) {
            // The navigation data is stored as fragment arguments, so it is kept when the fragment
            // is recreated.
            val dialogFragment = SignatureDialogFragment().apply { arguments = nav.bundle() }
            // The class's simple name is used as the fragment tag.
            dialogFragment.show(fragmentManager, SignatureDialogFragment::class.java.simpleName)
        }
    }

    override val resourceLayoutId: Int = R.layout.fragment_dialog_signature
}
