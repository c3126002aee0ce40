/*
 * Holds one tutorial entry: description text and an Int image value, both kept by @Keep.
 */
package com.lorsarix.ui.signIn.dto

import androidx.annotation.Keep

@Keep
data class TutorialModel(

    @Keep
    val description: String,

    @Keep
    val image: Int
)
