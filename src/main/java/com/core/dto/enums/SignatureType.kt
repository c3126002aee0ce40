/*
 * Lists three signature kinds; each Gson JSON name equals the constant's value string, and the
 * companion is empty.
 */
package com.core.dto.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class SignatureType (val value: String) {
    @SerializedName("drawn")
    Draw("drawn"),
    @SerializedName("text")
    Text("text"),
    @SerializedName("uploaded")
    Upload("uploaded")
    ;

    companion object{
    }


}
