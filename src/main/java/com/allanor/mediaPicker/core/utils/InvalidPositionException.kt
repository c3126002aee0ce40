/*
 * Signals an invalid position; no dialog is shown.
 */
package com.allanor.mediaPicker.core.utils

class InvalidPositionException : BaseException(msg = "Invalid Position")
