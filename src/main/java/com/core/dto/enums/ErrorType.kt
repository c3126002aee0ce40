/*
 * Maps each error category to the string resource ID of its user-facing message, with Undefine
 * pointing at the generic error text.
 */
package com.core.dto.enums

import androidx.annotation.Keep
import com.lorsarix.R

@Keep
enum class ErrorType(val resource: Int) {
    EOFException(R.string.eofException),
    IOException(R.string.ioException),
    InternetConnection(R.string.internetConnectionException),
    Permission(R.string.error_permission),
    SSLHandShake(R.string.sslException),
    Authorization(R.string.authorization),
    Forbidden(R.string.forbidden),
    HttpException(R.string.httpException),
    FileNotFound(R.string.file_not_found),
    JsonSyntaxException(R.string.jsonFormat),
    TimeCheck(R.string.error_timecheck),
    UnProcessable(R.string.unprocessException),
    NFCSize(R.string.nfc_tag_error_capacity),
    NFCNotWritable(R.string.nfc_tag_error_link_ticket),
    NoAssetToExport(R.string.nfc_tag_error_link_ticket),
    UnAcceptableFormat(R.string.file_extension_is_not_acceptable),
    ProjectReportSubmitEmptyFields(R.string.report_error_empty_fields),
    NoPlanSelected(R.string.no_plan_available),
    PrivacyPolicy(R.string.privacy_policy_has_been_updated),
    UsernamePasswordWrong(R.string.login_user_password_wrong),
    Undefine(R.string.generic_error)
}
