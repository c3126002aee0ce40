/*
 * Maps string tags to audio modes; parse returns the first constant whose tag matches exactly.
 */
package com.allaNor.ui.voice

enum class AudioView(val tag: String) {
    RECORD("record_file"),
    PLAY("play_file"),
    REPLACE("replace_recorded_file"),
    CROP("crop_recorded_file");

    companion object {
        fun parse(tag: String): AudioView {
            for (enum in AudioView.values()) {
                if (enum.tag == tag) {
                    return enum
                }
            }
            // Unknown or empty tags fall back to PLAY.
            return PLAY
        }
    }
}
