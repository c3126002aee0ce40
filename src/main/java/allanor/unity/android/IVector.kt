package allanor.unity.android

/**
 * Exposes the x, y and z float components of a vector.
 */
interface IVector {
    fun GetX(): Float
    fun GetY(): Float
    fun GetZ(): Float
}
