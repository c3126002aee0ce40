/*
 * Shows a one-time-code dialog and reports every user decision through the listener, paired with
 * an OPTActionType. The layout switches between an authenticator-app mode and an SMS or e-mail
 * mode, using the notice's otp_method. In app mode the subtitle switches to a backup-code field.
 * Otherwise the subtitle asks for a resend. Cancelling the dialog and pressing the cancel button
 * both report Abort with an empty code.
 */
package com.lorsarix.ui.signIn

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Window
import com.core.dto.Notice
import com.lorsarix.R
import com.lorsarix.databinding.DialogOtpBinding

/**
 * The listener gets the entered code only with ValidateCode. For Abort, ResendEmail and ResendSms
 * it gets an empty string.
 */
class DialogOtp(context: Context, internal val notice: Notice, internal val listener: (String, OPTActionType) -> Unit) : Dialog(context) {

  lateinit var binding: DialogOtpBinding


  init {
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    setCancelable(true)
    setCanceledOnTouchOutside(true)
    // Covers the back button and touches outside the dialog, which both cancel it.
    setOnCancelListener { listener("", OPTActionType.Abort) }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DialogOtpBinding.inflate(LayoutInflater.from(context))
    setContentView(binding.root)
    binding.notice = notice
    binding.otpView.addTextChangedListener(object : TextWatcher {

      override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Any non-empty input sets canConfirm to true. For example, one typed digit gives true,
        // and clearing the field gives false.
        binding.canConfirm = (sequence?.length ?: 0) > 0
      }

      override fun afterTextChanged(p0: Editable?) {}
      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    })
    // The match ignores case, so "APP" also selects authenticator-app mode.
    val appOtp = notice.otp_method.equals("app", true)
    binding.authenticatorApp = appOtp
    binding.backupMode = false
    // Authenticator app: switch to backup code entry; otherwise request a resend by SMS or e-mail
    binding.subtitleTextViewOtpDialog.setOnDelayClickListener {
      if (!appOtp) {
        // When SMS is blocked, the resend request goes by e-mail instead.
        if (notice.sms_blocked)
          listener("", OPTActionType.ResendEmail)
        else
          listener("", OPTActionType.ResendSms)
      } else {
        binding.backupMode = true
        binding.titleTextViewOtpDialog.setText(R.string.otp_enter_backup_code_message)
        binding.backupOtpView.requestFocus()
      }
    }
    binding.buttonConfirmOtpDialog.setOnClickListener {
      val code = binding.otpView.text.toString()
      // Outside backup mode a non-empty main code is submitted. Otherwise the backup code field is
      // submitted instead, and the dialog stays open.
      if (code.isNotEmpty() && binding.backupMode != true) {
        listener(code, OPTActionType.ValidateCode)
        dismiss()
      } else {
        val backupCode = binding.backupOtpView.editText?.text?.toString() ?: ""
        listener(backupCode, OPTActionType.ValidateCode)
      }
    }
    binding.buttonCancelOtpDialog.setOnClickListener {
      listener("", OPTActionType.Abort)
      // dismiss() does not fire the cancel listener set in init, so Abort is reported only once
      // here.
      dismiss()
    }
  }
}
