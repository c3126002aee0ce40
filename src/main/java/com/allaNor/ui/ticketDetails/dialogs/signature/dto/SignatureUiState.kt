/*
 * Immutable state for the signature dialog, built either from defaults or from a SavedStateHandle
 * plus an optional signature file. The view mode, loading and signed flags are derived from the
 * server id, the file and the signing status. clear() returns a copy reset for a new signature but
 * keeps the ids and the customer name.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.dto

import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import com.lorsarix.R
import java.io.File

@Keep
data class SignatureUiState(
    val serverId: String = "",
    val uuid: String = "",
    val signatureName: String? = null,
    val someoneElseName: String? = null,
    val signatureDate: String? = null,
    val signedAsSomeoneElse: Boolean = false,
    val signature: File? = null,
    val signingStatus: SignatureStatus = SignatureStatus.Clear,
    val hasSignAsSomeoneElseCapability: Boolean = false
) {
    /**
     * Missing keys become empty strings or false, so names read from the handle are never null
     * here, unlike in the defaults.
     */
    constructor(
        handle: SavedStateHandle,
        file: File? = null,
        hasSignAsSomeoneElseCapability: Boolean = false
    ) : this(
        handle.get<String>("bundle_server_id") ?: "",
        handle.get<String>("bundle_unique_value_key") ?: "",
        handle.get<String>("customer_name_key") ?: "",
        handle.get<String>("bundle_someone_else_name_key") ?: "",
        handle.get<String>("customer_last_sync_time_key") ?: "",
        handle.get<Boolean>("bundle_sign_as_someone_key") ?: false,
        file,
        handle.signatureStatus(file),
        hasSignAsSomeoneElseCapability
    )

    val viewMode: Boolean
        get() = serverId.isNotEmpty()

    /**
     * Stored at construction, not a getter: a server id with no file gives loading true until a
     * copy adds the file.
     */
    val loading = viewMode && signature == null

    val signed = viewMode || signingStatus != SignatureStatus.Clear

    val isSignAsSomeoneDisabled: Boolean
        get() = signature != null

    fun displaySignAsSomeoneElse(): Boolean = hasSignAsSomeoneElseCapability && !viewMode

    val title: Int
        get() = if (viewMode) R.string.signature_view else R.string.add_signature

    val name: String
        get() = (if (signedAsSomeoneElse) someoneElseName else signatureName)
            ?: ""

    fun clear() = copy(
        someoneElseName = null,
        signedAsSomeoneElse = false,
        signature = null,
        signingStatus = SignatureStatus.Clear
    )
    companion object {
        // Signed when a server id is present or a file was given, and Clear only when both are
        // absent.
        private fun SavedStateHandle.signatureStatus(file: File?) =
            if (this.get<String>("bundle_server_id").isNullOrEmpty() && file == null){
                SignatureStatus.Clear
            }else {
                SignatureStatus.Signed
            }
    }
}
