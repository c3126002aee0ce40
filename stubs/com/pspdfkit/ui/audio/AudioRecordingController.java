/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.ui.audio;

/** Controls the recording of a sound annotation (the stand-in records no audio). */
public interface AudioRecordingController {
}
