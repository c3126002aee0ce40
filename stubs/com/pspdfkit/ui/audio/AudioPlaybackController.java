/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui.audio;

/** Controls the playback of a sound annotation (the stand-in plays no audio). */
public interface AudioPlaybackController {
}
