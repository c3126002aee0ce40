/*
 * Converts engine vectors and pin data into the app's key-value and camera-model shapes, with null
 * vectors and components read as zero.
 */
package com.core.utils.extension

import com.core.dto.CameraModelParser
import com.core.dto.KeyValueList
import com.core.dto.KeyValueString

import allanor.unity.android.IVector
import allanor.unity.android.PinData
import allanor.unity.android.Vector3
import allanor.unity.android.convert

/**
 * A null vector gives three entries keyed "0", "1", "2", each with value "0".
 */
fun IVector?.toKeyValueList(): KeyValueList {
    return if (this != null)
        Vector3(this).convert()
    else
        KeyValueList(arrayListOf(KeyValueString("0", "0"), KeyValueString("1", "0"), KeyValueString("2", "0")))
}

/**
 * Returns 0.0 when the vector or its X component is null; the Y and Z variants below do the same.
 */
fun IVector?.getDoubleX(): Double {
    return this?.GetX()?.toDouble() ?: 0.0
}

fun IVector?.getDoubleY(): Double {
    return this?.GetY()?.toDouble() ?: 0.0
}

fun IVector?.getDoubleZ(): Double {
    return this?.GetZ()?.toDouble() ?: 0.0
}

/**
 * Rotation, camera position and look-at become key-value lists and position becomes three doubles,
 * so a missing vector gives zeros instead of failing.
 */
fun PinData.toCameraModelParser(): CameraModelParser {
    val rotation = this.rotation.toKeyValueList()
    val cameraPosition = this.camPosition.toKeyValueList()
    val lookAtPos = this.lookAt.toKeyValueList()
    val posX = this.position.getDoubleX()
    val posY = this.position.getDoubleY()
    val posZ = this.position.getDoubleZ()
    val ifcElementName = this.ifcElementName
    val modelId = this.modelId
    return CameraModelParser(cameraPosition, lookAtPos, rotation, posX, posY, posZ, ifcElementName, modelId)
}
