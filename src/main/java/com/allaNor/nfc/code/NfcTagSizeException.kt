package com.allaNor.nfc.code

import com.allanor.nfc.R

/**
 * tell that the data the user intend to wrote in the tag is bigger than the tag space
 */
class NfcTagSizeException: NFCExceptions(R.string.nfc_tag_error_capacity)
