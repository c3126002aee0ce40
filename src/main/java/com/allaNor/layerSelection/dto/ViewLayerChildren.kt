/*
 * A parcelable record of how many children a parent has, keyed by customer id and parent id.
 */
package com.allaNor.layerSelection.dto

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ViewLayerChildren(
    val customerId: String = "",
    val parentId: String = "",
    val children: Int = 0,
) : Parcelable
