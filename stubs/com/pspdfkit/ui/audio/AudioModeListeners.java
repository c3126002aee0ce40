/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui.audio;

/** Registration of listeners for the audio playback and recording modes (none are called yet). */
public interface AudioModeListeners {
}
