/*
 * Runs the app-lock PIN screen from typed text alone. A TextWatcher on the input passes every
 * four-character value to onPinEntered, which chooses what to do from the launch type and the
 * stored first entry. In set-up mode the first PIN is kept in firstEntry and must be typed again
 * before the lock saves it. In unlock mode the lock checks the PIN. Both success paths stamp the
 * lock's last-active time and finish with RESULT_OK; wrong input clears the field and changes the
 * step text.
 */
package com.core.base

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.allaNor.ui.forgotPin.ForgotPinCodeDialogFragment
import com.github.omadahealth.lollipin.lib.managers.AppLock
import com.github.omadahealth.lollipin.lib.managers.LockCompatManager
import com.lorsarix.R
import com.lorsarix.databinding.ActivityPinCodeBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The PIN screen of the app lock. Started with extra "type" [AppLock.ENABLE_PINLOCK] it sets a new
 * PIN (typed twice); otherwise ([AppLock.UNLOCK_PIN]) it lets the user go on only with the PIN.
 */
@AndroidEntryPoint
class CustomPinCompatActivity : Hilt_CustomPinCompatActivity() {

    private lateinit var binding: ActivityPinCodeBinding

    private var type = AppLock.UNLOCK_PIN
    /**
     * Null until the first PIN of set-up mode is typed; it goes back to null when the repeat
     * differs, so set-up starts over.
     */
    private var firstEntry: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPinCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        type = intent.getIntExtra(EXTRA_TYPE, AppLock.UNLOCK_PIN)
        binding.pinCodeFingerprintImageview.visibility = View.GONE
        binding.pinCodeFingerprintTextview.visibility = View.GONE
        binding.pinCodeForgotTextview.visibility =
            if (type == AppLock.UNLOCK_PIN) View.VISIBLE else View.GONE
        binding.pinCodeForgotTextview.setOnClickListener {
            ForgotPinCodeDialogFragment().show(supportFragmentManager, FORGOT_TAG)
        }
        showStep(if (type == AppLock.ENABLE_PINLOCK) R.string.pin_code_step_create else R.string.pin_code_step_unlock)

        binding.pinCodeInputLayout.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val pin = s?.toString().orEmpty()
                binding.pinCodeRoundView.refresh(pin.length)
                // clearInput sets the field to "", which fires this watcher again with length 0:
                // the dots reset and no check runs.
                if (pin.length == PIN_LENGTH) onPinEntered(pin)
            }
        })

        // The lock cannot be stepped around: back leaves the app instead of revealing it.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Finishing without setResult leaves the caller with RESULT_CANCELED, so leaving
                // set-up saves no PIN.
                if (type == AppLock.UNLOCK_PIN) moveTaskToBack(true) else finish()
            }
        })
    }

    private fun onPinEntered(pin: String) {
        // With no AppLock instance the screen closes without a result.
        val appLock = LockCompatManager.getInstance().appLock ?: return finish()
        when {
            type == AppLock.ENABLE_PINLOCK && firstEntry == null -> {
                firstEntry = pin
                clearInput(R.string.pin_code_step_confirm)
            }

            // Example: first entry "1234" and repeat "1234" saves the PIN; a repeat of "1243"
            // falls to the mismatch branch.
            type == AppLock.ENABLE_PINLOCK && firstEntry == pin -> {
                appLock.setPasscode(pin)
                appLock.lastActiveTimeMills = System.currentTimeMillis()
                setResult(RESULT_OK)
                finish()
            }

            type == AppLock.ENABLE_PINLOCK -> {
                firstEntry = null
                clearInput(R.string.pin_code_step_mismatch)
            }

            appLock.checkPasscode(pin) -> {
                appLock.lastActiveTimeMills = System.currentTimeMillis()
                setResult(RESULT_OK)
                finish()
            }

            else -> clearInput(R.string.pin_code_step_wrong)
        }
    }

    private fun clearInput(step: Int) {
        binding.pinCodeInputLayout.setText("")
        showStep(step)
    }

    private fun showStep(step: Int) {
        binding.pinCodeStepTextview.setText(step)
    }

    companion object {
        const val EXTRA_TYPE = "type"
        /**
         * Input is checked only when exactly this many characters are present.
         */
        private const val PIN_LENGTH = 4
        private const val FORGOT_TAG = "forgot_pin"
    }
}
