/*
 * Two memory totals, both zero by default; requiredMemory fills them.
 */
package com.allanor.unityViewer.dto

import androidx.annotation.Keep

@Keep
data class UnityRequiredMemory(val memorySize: Long = 0, val combinationMemorySize: Long = 0)
