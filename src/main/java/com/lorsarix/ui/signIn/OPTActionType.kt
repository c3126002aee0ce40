/*
 * Lists the actions the OTP dialog reports to its listener.
 */
package com.lorsarix.ui.signIn

enum class OPTActionType {
  ResendEmail, ResendSms, ValidateCode, Abort
}
