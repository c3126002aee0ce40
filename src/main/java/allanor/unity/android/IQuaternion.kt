package allanor.unity.android

/**
 * Exposes the x, y, z and w float components of a quaternion.
 */
interface IQuaternion {
    fun GetX(): Float
    fun GetY(): Float
    fun GetZ(): Float
    fun GetW(): Float
}
