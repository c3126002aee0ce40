/*
 * Profile navigation events: open settings for a customer, or start a sync.
 */
package com.allaNor.navigation.dto

import androidx.annotation.Keep

interface NavigationProfile {
    @Keep
    data class Setting(val customerId: String = "") : NavigationProfile

    @Keep
    data class SyncProcess(val inApp: Boolean) : NavigationProfile
}
