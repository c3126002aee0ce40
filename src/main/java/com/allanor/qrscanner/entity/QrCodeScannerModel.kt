/*
 * Keeps scanner screen state for data binding: observable fields notify bound views when set,
 * while isQRCodeSearching and currentUUID are plain values that notify nothing.
 */
package com.allanor.qrscanner.entity

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.allanor.qrscanner.R

/**
 * The Int observables hold resource ids, and errorState and successState start empty until a
 * result is set.
 */
@Keep
data class QrCodeScannerModel(
    var isQRCodeSearching: Boolean = false,
    var isFlashAvailable: ObservableBoolean = ObservableBoolean(true),
    var isFlashOn: ObservableBoolean = ObservableBoolean(false),
    var flashIcon: ObservableInt = ObservableInt(R.drawable.ic_light_bulb_off),
    var scannerImage: ObservableInt = ObservableInt(R.drawable.scanner),
    var surfaceColor: ObservableInt = ObservableInt(R.color.white),
    var errorState: ObservableField<QrCodeScannerError> = ObservableField(),
    var successState: ObservableField<QrCodeScannerSuccess> = ObservableField(),
    var currentUUID: String = ""
)
