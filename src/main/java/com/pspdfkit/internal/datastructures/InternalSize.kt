package com.pspdfkit.internal.datastructures

/** Internal size containing an integer width and height. */
data class InternalSize(val width: Int, val height: Int) {
    /**
     * Zero is allowed, so empty sizes are valid. Only negative dimensions throw.
     */
    init {
        require(!(width < 0 || height < 0)) { "Negative size not allowed. width was $width, height was $height." }
    }

    companion object {
        val Zero = InternalSize(0, 0)
    }
}
