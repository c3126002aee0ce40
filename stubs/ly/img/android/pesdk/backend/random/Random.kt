// Stand-in for the editor kit's seeded randoms (img.ly PE/VE SDK): repeatable choices for text
// designs, all reseeded together through a seed pool.
package ly.img.android.pesdk.backend.random

import java.util.Random

abstract class SeedRandom {
    protected var random = Random(0)

    open fun setSeed(seed: Long) {
        random = Random(seed)
    }
}

fun <T : SeedRandom> T.alsoAddTo(pool: MutableCollection<in T>): T = also { pool.add(it) }

open class PseudoRandom : SeedRandom() {
    fun next(range: IntRange): Int = if (range.last <= range.first) range.first else range.first + random.nextInt(range.last - range.first + 1)
    fun next(bound: Int): Int = if (bound <= 0) 0 else random.nextInt(bound)
}

class PseudoBoolRandom(private val trueWeight: Int = 1, private val falseWeight: Int = 1) : SeedRandom() {
    fun get(): Boolean = random.nextInt(trueWeight + falseWeight) < trueWeight
}

class PseudoArrayRandom<T>(private val source: () -> Array<T>) : SeedRandom() {
    fun get(): T = source().let { it[random.nextInt(it.size)] }
}

class PseudoListRandom<T>(private val source: () -> List<T>) : SeedRandom() {
    fun get(): T = source().let { it[random.nextInt(it.size)] }
}

class PseudoRangeRandom(private val source: () -> IntRange) : SeedRandom() {
    fun get(): Int = source().let { if (it.last <= it.first) it.first else it.first + random.nextInt(it.last - it.first + 1) }
}
