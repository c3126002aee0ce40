/*
 * Holds a plan's optional north calibration and optional scale calibration. Gson reads them from
 * JSON by their serialized names, and they are passed between Android components as Parcelables.
 * Each nested type writes its fields in a fixed order, and its private Parcel constructor reads
 * them back in that same order. PlanScale puts a 0/1 presence flag before each nullable part so
 * the reader knows whether a nested object follows. Coordinates is the leaf shared by both
 * calibration types and is written inline as two doubles, with no flag.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Data класс для работы с масштабированием плана
 */
@Keep
data class PlanScale(
    @SerializedName("calibrate_north") @Keep
    val north: PlanNorthData?,
    @SerializedName("calibrate_scale") @Keep
    val scale: PlanScaleData?
) : Parcelable {

    /**
     * Reads back what writeToParcel wrote. For each part there is an int flag, where 0 means null
     * and any other value means the nested object follows at once. North must be read before scale
     * because both share one sequential parcel cursor.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // Calls the nested CREATOR directly instead of readParcelable, so no class name is
            // stored in the parcel. This matches writeToParcel, which calls the nested
            // writeToParcel directly.
            if (it == 0) null else PlanNorthData.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else PlanScaleData.CREATOR.createFromParcel(parcel)
        }
    ) {

    }

    /**
     * Data класс для хранения координат концов севера
     */
    @Keep
    data class PlanNorthData(@SerializedName("north") @Keep val north: Coordinates,
                             @SerializedName("south") @Keep val south: Coordinates) : Parcelable {

        /**
         * North comes first, then south, each taking two doubles. This order must match
         * writeToParcel below.
         */
        private constructor(parcel: Parcel) : this(Coordinates.CREATOR.createFromParcel(parcel), Coordinates.CREATOR.createFromParcel(parcel)) {

        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<PlanNorthData> = object : Parcelable.Creator<PlanNorthData> {
                override fun createFromParcel(parcel: Parcel) = PlanNorthData(parcel)
                override fun newArray(size: Int) = arrayOfNulls<PlanNorthData>(size)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // No null flag is written because both points are non-null.
            north.writeToParcel(dest, flags)
            south.writeToParcel(dest, flags)
        }
    }

    /**
     * Data класс маштаба плана
     */
    @Keep
    data class PlanScaleData(@Keep val unit: String, // единица измерения
                             @SerializedName("point_1") @Keep val point1: Coordinates, // координаты первой точки
                             @SerializedName("point_2") @Keep val point2: Coordinates, // координаты второй точки
                             @SerializedName("distance") @Keep val distance: Int, // расстояние в единицах измерения
                             @SerializedName("width_px") @Keep val widthPx: Int, // ширина в пикселях
                             @SerializedName("height_px") @Keep val heightPx: Int // высота в пикселях
    ) : Parcelable {

        /**
         * Fields are read as unit, point1, point2, distance, widthPx, heightPx. readString()!!
         * throws if a null string was read, but writeToParcel always writes the non-null unit
         * here.
         */
        private constructor(parcel: Parcel) : this(parcel.readString()!!, Coordinates.CREATOR.createFromParcel(parcel), Coordinates.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt(), parcel.readInt()) {

        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<PlanScaleData> = object : Parcelable.Creator<PlanScaleData> {
                override fun createFromParcel(parcel: Parcel) = PlanScaleData(parcel)
                override fun newArray(size: Int) = arrayOfNulls<PlanScaleData>(size)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write sequence must stay identical to the private constructor's read sequence. A new
         * field has to be added at the same position in both.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(unit)
            point1.writeToParcel(dest, flags)
            point2.writeToParcel(dest, flags)
            dest.writeInt(distance)
            dest.writeInt(widthPx)
            dest.writeInt(heightPx)
        }
    }

    /**
     * Класс для хранения некой точки плана
     */
    @Keep
    data class Coordinates(
        @SerializedName("x") @Keep val x: Double,
        @SerializedName("y") @Keep val y: Double
    ) : Parcelable {

        /**
         * x is read first, then y, mirroring writeToParcel.
         */
        private constructor(parcel: Parcel) : this(parcel.readDouble(), parcel.readDouble()) {

        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Coordinates> = object : Parcelable.Creator<Coordinates> {
                override fun createFromParcel(parcel: Parcel) = Coordinates(parcel)
                override fun newArray(size: Int) = arrayOfNulls<Coordinates>(size)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(x)
            dest.writeDouble(y)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: with north null and scale present, the parcel holds 0, then 1, then the scale
        // fields. The reader sees 0 and skips north, then sees 1 and decodes scale.
        if (north == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            north.writeToParcel(dest, flags)
        }
        if (scale == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            scale.writeToParcel(dest, flags)
        }
    }

    companion object {
        /**
         * Entry point used to rebuild a PlanScale from a parcel through the private constructor.
         */
        @JvmField val CREATOR: Parcelable.Creator<PlanScale> = object : Parcelable.Creator<PlanScale> {
            override fun createFromParcel(parcel: Parcel) = PlanScale(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PlanScale>(size)
        }

    }
}
