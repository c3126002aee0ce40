package com.allanor.camera

/*
No-op callback used when switching to photo mode
 */
internal object SwitchToPhotoModeAction : () -> Unit {
    /**
     * Does nothing on purpose.
     */
    override fun invoke() {}
}
