package com.lorsarix.ui.signIn

import android.Manifest
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import com.core.base.BaseActivity
import com.lorsarix.ui.signIn.dto.PrivacyPolicyListener

/**
 * Sign-in base: asks for the permissions the app needs after sign-in and receives the answer of
 * the privacy policy dialog, which attaches to this activity as its listener.
 */
abstract class PrivacyAcceptActivity<E : ViewDataBinding> : BaseActivity<E>(), PrivacyPolicyListener {

    // Notifications need a runtime grant from Android 13 on; older versions grant them at install.
    val permissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        else emptyArray()

    // Registered while the activity is created, as the result API requires.
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    fun permissionsRequest(permissions: Array<String>) {
        if (permissions.isNotEmpty()) permissionLauncher.launch(permissions)
    }

    /**
     * Declining keeps the user on the sign-in screen; the next validation asks again.
     */
    override fun privacyDeclined() {
        hideProgress()
    }
}
