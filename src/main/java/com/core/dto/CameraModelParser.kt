/*
 * Camera view with eye, look and up, plus optional plan coordinates, an IFC entity and a model id,
 * which Gson fills through the serialized names. It is also a Parcelable, and each nullable plan
 * value is written as an int presence flag followed by the double. The camera fields are private
 * behind getters, and toCameraModel and toMetaOptions turn the pose into a plain CameraModel.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.UUID

@Keep
data class CameraModelParser(
    @Keep
    private val eye: KeyValueList,

    @Keep
    private val look: KeyValueList,

    @Keep
    private val up: KeyValueList,

    @Keep
    @SerializedName("plan-x")
    val planX: Double? = 0.0,

    @Keep
    @SerializedName("plan-y")
    val planY: Double? = 0.0,

    @Keep
    @SerializedName("plan-z")
    val planZ: Double? = 0.0,

    @Keep
    @SerializedName("ifcentity")
    val ifcEntity: String? = "",

    @Keep
    @SerializedName("bimModelId")
    val bimModelId: String? = "",
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CameraModelParser> =
            object : Parcelable.Creator<CameraModelParser> {
                override fun createFromParcel(dest: Parcel): CameraModelParser {
                    return CameraModelParser(
                        KeyValueList.CREATOR.createFromParcel(dest),
                        KeyValueList.CREATOR.createFromParcel(dest),
                        KeyValueList.CREATOR.createFromParcel(dest),
                        dest.readInt()
                            .let { if (it == 0) null else dest.readDouble() },
                        dest.readInt()
                            .let { if (it == 0) null else dest.readDouble() },
                        dest.readInt()
                            .let { if (it == 0) null else dest.readDouble() },
                        dest.readString(),
                        dest.readString(),
                    )
                }

                override fun newArray(size: Int): Array<CameraModelParser?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            eye.writeToParcel(this, flags)
            look.writeToParcel(this, flags)
            up.writeToParcel(this, flags)
            // The presence flag goes before each double so that createFromParcel knows whether to
            // read one. The three blocks must stay in x, y, z order.
            if (planX == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(planX)
            }
            if (planY == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(planY)
            }
            if (planZ == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(planZ)
            }
            writeString(ifcEntity)
            writeString(bimModelId)
        }
    }

    fun getEye(): KeyValueList {
        return eye
    }

    fun getLook(): KeyValueList {
        return look
    }

    fun getUp(): KeyValueList {
        return up
    }

    /**
     * Each call makes a new random bimViewGuid, so two calls on the same parser give MetaOptions
     * with different ids.
     */
    fun toMetaOptions(): MetaOptions {
        return MetaOptions(
            bimViewGuid = UUID.randomUUID().toString(),
            camera = CameraModel(eye = eye, look = look, up = up)
        )
    }

    fun toCameraModel(): CameraModel {
        return CameraModel(eye = eye, look = look, up = up)
    }
}
