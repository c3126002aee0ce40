package ly.img.android.pesdk.utils

import android.animation.ValueAnimator
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.reflect.KClass

object NumberAnimator {
    /**
     * Constructs and returns an ValueAnimator that animates between number values. A single
     * value implies that that value is the one being animated to. However, this is not typically
     * useful in an ValueAnimator object because there is no way for the object to determine the
     * starting value for the animation (unlike ObjectAnimator, which can derive that value
     * from the target object and property being animated). Therefore, there should typically
     * be two or more values.
     *
     * @param vararg values A set of values that the animation will animate between over time.
     * @param onChange A callback function.
     * @return A ValueAnimator object that is set up to animate between the given values.
     */
    inline fun <reified T : Number> of(
        noinline onChange: (value: T) -> Unit,
        vararg values: Number
    ) = ValueAnimator.ofObject(DoubleEvaluator(), *values).apply {
        // T is reified, so its class is known here and the listener is chosen once instead of
        // being checked on every frame. The unchecked cast of onChange matches the branch taken.
        // Any other Number type throws at construction, before the animator starts.
        when (T::class as KClass<*>) {
            Int::class -> addUpdateListener {
                (it.animatedValue as Double).roundToInt().let(onChange as (Int) -> Unit)
            }
            // A value that is not a whole number is rounded to the nearest Int before toChar, so a
            // Char callback receives the code point closest to the animated value.
            Char::class -> addUpdateListener {
                (it.animatedValue as Double).roundToInt().toChar().let(onChange as (Char) -> Unit)
            }
            Long::class -> addUpdateListener {
                (it.animatedValue as Double).roundToLong().let(onChange as (Long) -> Unit)
            }
            Short::class -> addUpdateListener {
                (it.animatedValue as Double).roundToInt().toShort().let(onChange as (Short) -> Unit)
            }
            // Float is converted from Double without rounding, so precision is narrowed but
            // fractional values are kept.
            Float::class -> addUpdateListener {
                (it.animatedValue as Double).toFloat().let(onChange as (Float) -> Unit)
            }
            Double::class -> addUpdateListener {
                (it.animatedValue as Double).let(onChange as (Double) -> Unit)
            }
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Constructs and returns an ValueAnimator that animates between number values. A single
     * value implies that that value is the one being animated to. However, this is not typically
     * useful in an ValueAnimator object because there is no way for the object to determine the
     * starting value for the animation (unlike ObjectAnimator, which can derive that value
     * from the target object and property being animated). Therefore, there should typically
     * be two or more values.
     *
     * @param values A set of values that the animation will animate between over time.
     * @param onChange A callback function.
     * @return A ValueAnimator object that is set up to animate between the given values.
     */
    inline fun <reified T : Number> of(
        values: Array<Number>,
        noinline onChange: (value: T) -> Unit
    ) = ValueAnimator.ofObject(DoubleEvaluator(), *values).apply {
        // All values are passed to DoubleEvaluator, so the animated value is always a Double and
        // each branch converts it to T. The branches match the vararg overload above, so a change
        // to one needs the same change in the other.
        when (T::class as KClass<*>) {
            Int::class -> addUpdateListener {
                (it.animatedValue as Double).roundToInt().let(onChange as (Int) -> Unit)
            }
            Char::class -> addUpdateListener {
                (it.animatedValue as Double).roundToInt().toChar().let(onChange as (Char) -> Unit)
            }
            Long::class -> addUpdateListener {
                (it.animatedValue as Double).roundToLong().let(onChange as (Long) -> Unit)
            }
            Short::class -> addUpdateListener {
                (it.animatedValue as Double).roundToInt().toShort().let(onChange as (Short) -> Unit)
            }
            Float::class -> addUpdateListener {
                (it.animatedValue as Double).toFloat().let(onChange as (Float) -> Unit)
            }
            Double::class -> addUpdateListener {
                (it.animatedValue as Double).let(onChange as (Double) -> Unit)
            }
            else -> throw UnsupportedOperationException()
        }
    }
}
