/*
 * Parcelable count of children for a parent id under a customer, with empty or zero defaults.
 */
package com.core.dto.dbViews

import android.annotation.SuppressLint
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@SuppressLint("ParcelCreator")
@Parcelize
data class ViewLayerChildren(
        val customerId: String = "",
        val parentId: String = "",
        val children: Int = 0
): Parcelable
