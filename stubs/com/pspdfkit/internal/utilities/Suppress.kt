/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.utilities

/** Runs the block and gives its result, or null when it throws. */
inline fun <T> suppress(block: () -> T): T? = try {
    block()
} catch (t: Throwable) {
    null
}
