package com.allaNor.nfc.code

import com.allanor.nfc.R

/**
 * Use to tell that th device is not able to write on an NFC tag
 * trown if device failed to write on a tag
 */
class NfcIsNotWritableException: NFCExceptions(R.string.nfc_tag_error_support)
