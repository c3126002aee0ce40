package ly.img.android.pesdk.utils

import kotlin.math.roundToLong

/**
 * Clamps the value into the given range.
 */
inline fun clamp(value: Int, range: IntRange) =
    MathUtils.clamp(value, range.first, range.last)

inline fun clamp(value: Int, min: Int, max: Int) = MathUtils.clamp(value, min, max)

inline fun clamp(value: Long, range: LongRange) =
    MathUtils.clamp(value, range.first, range.last)

inline fun clamp(value: Long, min: Long, max: Long) = MathUtils.clamp(value, min, max)

inline fun clamp(value: Float, min: Float, max: Float) = MathUtils.clamp(value, min, max)

inline fun clamp(value: Double, min: Double, max: Double) =
    MathUtils.clamp(value, min, max)

inline fun wrapTo360(value: Int) = MathUtils.wrapTo360(value)

inline fun wrapTo360(value: Long) = MathUtils.wrapTo360(value)

inline fun wrapTo360(value: Float) = MathUtils.wrapTo360(value)

inline fun wrapTo360(value: Double) = MathUtils.wrapTo360(value)

/**
 * Kotlin's % keeps the sign of the dividend, so mod is added before a second %. With value -7 and
 * mod 360, -7 % 360 is -7, and (-7 + 360) % 360 gives 353.
 */
inline fun floorMod(value: Int, mod: Int) = (value % mod + mod) % mod

/**
 * Rounds the value to the nearest multiple of the factor, halfway values are rounded up.
 *
 * @param value the number to be calculated
 * @param factor the factor
 *
 * @return the result
 */
inline fun roundToNextStep(value: Long, factor: Long): Long =
    (value % factor).let {
        // A remainder below half the factor rounds down, anything else rounds up. With value 17
        // and factor 10 the remainder is 7, so the result is 20. A negative value gives a negative
        // remainder, which always rounds toward zero here.
        if (it < factor / 2)
            value - it
        else
            value + (factor - it)
    }

/**
 * Rounds `n` to the nearest multiple of `d / scale`.
 *
 * @see [roundToNextStep]
 */
inline fun roundToNextStep(n: Int, d: Int, scale: Int): Int =
    ((n * scale / d.toDouble()).roundToLong() * d / scale).toInt()

/**
 * Rounds `n` to the nearest multiple of `d / scale`.
 *
 * @see [roundToNextStep]
 */
inline fun roundToNextStep(n: Long, d: Long, scale: Int): Long =
    ((n * scale / d.toDouble()).roundToLong() * d / scale)

/**
 * Rounds n * scale / d to a whole number, then scales back. With n 17, d 10 and scale 2 the step
 * is 5: 3.4 rounds to 3 and gives 15. n * scale is computed in Long before the division.
 */
inline fun roundToNextStep(n: Long, d: Long, scale: Long): Long =
    ((n * scale / d.toDouble()).roundToLong() * d / scale)

inline fun roundToNextStep(n: Long, d: Int, scale: Long): Long =
    ((n * scale / d.toDouble()).roundToLong() * d / scale)


inline fun roundToNextStep(n: Long, d: Int, scale: Int): Long =
    ((n * scale / d.toDouble()).roundToLong() * d / scale)

inline fun floorMod(value: Double, mod: Double) = (value % mod + mod) % mod
inline fun floorMod(value: Double, mod: Int) = (value % mod + mod) % mod
inline fun floorMod(value: Int, mod: Double) = (value % mod + mod) % mod
