/*
 * Raised when a tag offers no readable NDEF data; carries its error string resource.
 */
package com.allaNor.nfc.code

import com.allanor.nfc.R

class NfcIsNotReadableException : NFCExceptions(R.string.nfc_error_not_readable)
